/*
 * Finds the nine login views by id in the inflated root and passes them to the parent in the order
 * its constructor declares, with no observed fields. The parent's fields are @NonNull, so each id
 * is meant to be present in the layout.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (EditText) root.findViewById(R.id.username),
                (EditText) root.findViewById(R.id.password),
                (TextView) root.findViewById(R.id.login),
                (TextView) root.findViewById(R.id.forgot_password),
                (LinearLayout) root.findViewById(R.id.forgot_bg),
                (EditText) root.findViewById(R.id.forgot_username),
                (EditText) root.findViewById(R.id.forgot_email),
                (TextView) root.findViewById(R.id.send),
                (TextView) root.findViewById(R.id.register));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Requests one binding pass, which changes nothing because executeBindings is empty.
        invalidateAll();
    }
}
