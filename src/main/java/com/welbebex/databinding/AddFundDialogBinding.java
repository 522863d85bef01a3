/*
 * Abstract binding for the add-fund dialog layout. It keeps the dialog image, the amount input and
 * the addFund view, passed in by the subclass, and the caller reads the amount and handles the
 * click itself.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/add_fund_dialog, with the views its callers use.
 */
public abstract class AddFundDialogBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    /**
     * The typed text is a plain string; BaseActivity.isAmount is one check that can be applied to
     * it.
     */
    @NonNull public final EditText amount;
    @NonNull public final TextView addFund;

    protected AddFundDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            EditText amount,
            TextView addFund) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.amount = amount;
        this.addFund = addFund;
    }
}
