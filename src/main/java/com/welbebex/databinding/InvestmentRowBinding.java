/*
 * Abstract binding for one row of the investment list; it exposes no views, so callers can only
 * reach the root view.
 */
package com.welbebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/investment_row.
 */
public abstract class InvestmentRowBinding extends BaseBinding {
    protected InvestmentRowBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
