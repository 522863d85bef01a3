/*
 * Abstract binding for the select_type layout; it exposes no views, so callers can only reach the
 * root view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/select_type.
 */
public abstract class SelectTypeBinding extends BaseBinding {
    protected SelectTypeBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
