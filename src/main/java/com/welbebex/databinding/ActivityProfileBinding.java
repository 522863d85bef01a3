/*
 * Abstract binding for the profile layout; it exposes no views, so callers can only reach the root
 * view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_profile.
 */
public abstract class ActivityProfileBinding extends BaseBinding {
    protected ActivityProfileBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
