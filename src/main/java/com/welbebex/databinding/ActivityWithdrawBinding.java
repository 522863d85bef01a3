/*
 * Abstract binding for the withdrawal list screen. It keeps the toolbar, its title text, the
 * addMore image and the RecyclerView of withdrawals, all passed in by the subclass. Callers use
 * these fields directly, since BaseBinding declares no variables to set.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_withdraw, with the views its callers use.
 */
public abstract class ActivityWithdrawBinding extends BaseBinding {
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView title;
    @NonNull public final ImageView addMore;
    /**
     * Holds only the view; adapter and layout manager are left for the caller to set.
     */
    @NonNull public final RecyclerView withdrawList;

    protected ActivityWithdrawBinding(DataBindingComponent component, View root, int localFieldCount,
            Toolbar toolbar,
            TextView title,
            ImageView addMore,
            RecyclerView withdrawList) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.addMore = addMore;
        this.withdrawList = withdrawList;
    }
}
