/*
 * Finds the dialog_image, amount and add_fund views by id in the inflated root and passes them to
 * the parent with zero observed fields.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class AddFundDialogBindingImpl extends AddFundDialogBinding {
    public AddFundDialogBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (ImageView) root.findViewById(R.id.dialog_image),
                (EditText) root.findViewById(R.id.amount),
                (TextView) root.findViewById(R.id.add_fund));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind, which changes nothing.
        invalidateAll();
    }
}
