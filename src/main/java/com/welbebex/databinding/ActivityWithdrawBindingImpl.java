/*
 * Looks up the toolbar, title, addMore and withdraw_list views by id in the inflated root and
 * hands them to the parent with zero observed fields.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welbebex.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.title),
                (ImageView) root.findViewById(R.id.addMore),
                (RecyclerView) root.findViewById(R.id.withdraw_list));
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind, which does nothing because BaseBinding binds no data.
        invalidateAll();
    }
}
