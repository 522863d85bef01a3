/*
 * Binds the profile layout's root with no views to look up and zero observed fields, then tags the
 * root and requests a rebind that does nothing.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {
    public ActivityProfileBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
