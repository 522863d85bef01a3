/*
 * Finds each of the layout's views by id in the inflated root and passes them to the parent, with
 * no observed fields.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbebex.R;

public class ActivityInvestmentAddBindingImpl extends ActivityInvestmentAddBinding {
    public ActivityInvestmentAddBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (ImageView) root.findViewById(R.id.dialog_image),
                (TextView) root.findViewById(R.id.fund_wallet),
                (Spinner) root.findViewById(R.id.select_package),
                (TextView) root.findViewById(R.id.invest));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Asks for one binding pass, which changes no view because BaseBinding's executeBindings
        // is empty.
        invalidateAll();
    }
}
