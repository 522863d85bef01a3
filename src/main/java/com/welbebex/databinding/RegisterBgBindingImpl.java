/*
 * Finds the eight registration views by id in the inflated root and passes them to the parent in
 * the order its constructor declares, with zero observed fields. The parent marks each field
 * @NonNull, so every id is meant to be present in the layout.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class RegisterBgBindingImpl extends RegisterBgBinding {
    public RegisterBgBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (EditText) root.findViewById(R.id.referral_id),
                (EditText) root.findViewById(R.id.full_name),
                (EditText) root.findViewById(R.id.mobile_no),
                (EditText) root.findViewById(R.id.email_id),
                (Spinner) root.findViewById(R.id.country),
                (EditText) root.findViewById(R.id.state),
                (EditText) root.findViewById(R.id.city),
                (TextView) root.findViewById(R.id.register));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind, which changes nothing because executeBindings is empty.
        invalidateAll();
    }
}
