/*
 * Concrete binding that finds the wallet-transfer dialog's eight views under the root by id and
 * passes them to WalletTransferDialogBinding.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class WalletTransferDialogBindingImpl extends WalletTransferDialogBinding {
    public WalletTransferDialogBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The lookups follow the constructor's parameter order; a view found under an id with a
        // different type makes its cast throw ClassCastException.
        super(component, root, 0,
                (ImageView) root.findViewById(R.id.dialog_image),
                (TextView) root.findViewById(R.id.e_wallet),
                (EditText) root.findViewById(R.id.username),
                (LinearLayout) root.findViewById(R.id.enter_referral_id_bg),
                (TextView) root.findViewById(R.id.enter_referral_id_txt),
                (ImageView) root.findViewById(R.id.right_green),
                (EditText) root.findViewById(R.id.amount),
                (TextView) root.findViewById(R.id.transfer));
        // Clearing the tag comes before setRootTag, so whatever that call sets on the root
        // survives.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
