/*
 * Abstract binding for the intro slider screen; skip is the only view it exposes, and the subclass
 * looks it up and passes it in.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/intro_slider_activity, with the views its callers use.
 */
public abstract class IntroSliderActivityBinding extends BaseBinding {
    @NonNull public final TextView skip;

    protected IntroSliderActivityBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView skip) {
        super(component, root, localFieldCount);
        this.skip = skip;
    }
}
