/*
 * Finds the six dialog views by id in the inflated root and hands them to the parent in
 * declaration order, with zero observed fields, then tags the root and requests a rebind that does
 * nothing.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class BeneficiaryDialogBindingImpl extends BeneficiaryDialogBinding {
    public BeneficiaryDialogBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (ImageView) root.findViewById(R.id.dialog_image),
                (TextView) root.findViewById(R.id.e_wallet),
                (Spinner) root.findViewById(R.id.select_wallet),
                (TextView) root.findViewById(R.id.beneficiary_id),
                (EditText) root.findViewById(R.id.amount),
                (TextView) root.findViewById(R.id.withdrawal));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
