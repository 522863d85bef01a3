/*
 * Abstract binding for the main activity layout; it exposes no views, so callers can only reach
 * the root view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_main.
 */
public abstract class ActivityMainBinding extends BaseBinding {
    protected ActivityMainBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
