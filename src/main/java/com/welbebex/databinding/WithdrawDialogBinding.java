/*
 * Abstract binding for the withdraw dialog, holding seven views. selectWallet and selectPayment
 * are two Spinners, withdrawalAmount is the entry field, and errorMessage is a TextView, alongside
 * the dialogImage, eWallet and withdrawal views. A subclass supplies the views, and the
 * constructor stores each in a final field after BaseBinding has taken the component, root and
 * localFieldCount.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/withdraw_dialog, with the views its callers use.
 */
public abstract class WithdrawDialogBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    @NonNull public final TextView eWallet;
    @NonNull public final Spinner selectWallet;
    @NonNull public final Spinner selectPayment;
    @NonNull public final EditText withdrawalAmount;
    @NonNull public final TextView errorMessage;
    @NonNull public final TextView withdrawal;

    /**
     * Both Spinners and three TextViews share types, so a swapped argument compiles silently; keep
     * the declared order.
     */
    protected WithdrawDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            TextView eWallet,
            Spinner selectWallet,
            Spinner selectPayment,
            EditText withdrawalAmount,
            TextView errorMessage,
            TextView withdrawal) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.eWallet = eWallet;
        this.selectWallet = selectWallet;
        this.selectPayment = selectPayment;
        this.withdrawalAmount = withdrawalAmount;
        this.errorMessage = errorMessage;
        this.withdrawal = withdrawal;
    }
}
