/*
 * Abstract binding for the wallet-to-fund dialog that holds the five views its callers read. A
 * subclass looks the views up and passes them to the protected constructor. BaseBinding first
 * takes the component, root and localFieldCount. The constructor then sets each final field once,
 * so no field can be replaced afterwards.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/wallet_to_fund_dialog, with the views its callers use.
 */
public abstract class WalletToFundDialogBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    @NonNull public final TextView eWallet;
    @NonNull public final TextView fundWallet;
    @NonNull public final EditText amount;
    @NonNull public final TextView transfer;

    /**
     * The view arguments are stored exactly as given, in this order; no lookup or check is done
     * here.
     */
    protected WalletToFundDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            TextView eWallet,
            TextView fundWallet,
            EditText amount,
            TextView transfer) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.eWallet = eWallet;
        this.fundWallet = fundWallet;
        this.amount = amount;
        this.transfer = transfer;
    }
}
