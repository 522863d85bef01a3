/*
 * Finds the skip view by id in the inflated root and passes it to the parent with zero observed
 * fields, then tags the root and requests a rebind that does nothing.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class IntroSliderActivityBindingImpl extends IntroSliderActivityBinding {
    public IntroSliderActivityBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (TextView) root.findViewById(R.id.skip));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
