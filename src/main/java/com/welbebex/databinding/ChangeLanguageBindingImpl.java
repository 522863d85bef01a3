/*
 * Finds the english and hindi views by id in the inflated root and passes them to the parent, then
 * tags the root and requests a rebind that does nothing.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class ChangeLanguageBindingImpl extends ChangeLanguageBinding {
    public ChangeLanguageBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (TextView) root.findViewById(R.id.english),
                (TextView) root.findViewById(R.id.hindi));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
