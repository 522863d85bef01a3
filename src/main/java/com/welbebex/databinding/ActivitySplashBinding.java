/*
 * Abstract binding for the splash layout; it exposes no views, so callers can only reach the root
 * view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_splash.
 */
public abstract class ActivitySplashBinding extends BaseBinding {
    protected ActivitySplashBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
