/*
 * Abstract binding for the wallet-transfer dialog that holds eight views. Two of them are
 * EditTexts, username and amount. The others are the enterReferralIdBg box with its
 * enterReferralIdTxt text, the rightGreen and dialogImage images, and the eWallet and transfer
 * texts. A subclass finds the views and passes them to the constructor. The constructor sets each
 * final field once, after BaseBinding has taken the component, root and localFieldCount.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/wallet_transfer_dialog, with the views its callers use.
 */
public abstract class WalletTransferDialogBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    @NonNull public final TextView eWallet;
    @NonNull public final EditText username;
    @NonNull public final LinearLayout enterReferralIdBg;
    @NonNull public final TextView enterReferralIdTxt;
    @NonNull public final ImageView rightGreen;
    @NonNull public final EditText amount;
    @NonNull public final TextView transfer;

    /**
     * The arguments must come in the declared order, since both EditTexts and several TextViews
     * share a type and a swap would still compile; they are stored unchecked.
     */
    protected WalletTransferDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            TextView eWallet,
            EditText username,
            LinearLayout enterReferralIdBg,
            TextView enterReferralIdTxt,
            ImageView rightGreen,
            EditText amount,
            TextView transfer) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.eWallet = eWallet;
        this.username = username;
        this.enterReferralIdBg = enterReferralIdBg;
        this.enterReferralIdTxt = enterReferralIdTxt;
        this.rightGreen = rightGreen;
        this.amount = amount;
        this.transfer = transfer;
    }
}
