/*
 * Abstract binding for the beneficiary withdrawal dialog. It keeps the dialog image, the eWallet
 * text, the selectWallet spinner, the beneficiaryId text, the amount input and the withdrawal
 * view, all looked up and passed in by the subclass. BaseBinding binds nothing, so the caller
 * fills the spinner, reads the amount and handles the withdrawal click.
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
 * Binding of layout/beneficiary_dialog, with the views its callers use.
 */
public abstract class BeneficiaryDialogBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    @NonNull public final TextView eWallet;
    @NonNull public final Spinner selectWallet;
    @NonNull public final TextView beneficiaryId;
    /**
     * Raw text input; nothing in this binding checks the amount.
     */
    @NonNull public final EditText amount;
    @NonNull public final TextView withdrawal;

    protected BeneficiaryDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            TextView eWallet,
            Spinner selectWallet,
            TextView beneficiaryId,
            EditText amount,
            TextView withdrawal) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.eWallet = eWallet;
        this.selectWallet = selectWallet;
        this.beneficiaryId = beneficiaryId;
        this.amount = amount;
        this.withdrawal = withdrawal;
    }
}
