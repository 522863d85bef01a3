/*
 * Abstract binding for the custom app bar layout; it exposes no views, so callers can only reach
 * the root view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/app_bar_custom.
 */
public abstract class AppBarCustomBinding extends BaseBinding {
    protected AppBarCustomBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
