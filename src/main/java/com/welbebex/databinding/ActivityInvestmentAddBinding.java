/*
 * Abstract binding for the layout that adds an investment. It keeps final references to the image,
 * the fund wallet text, the package spinner and the invest view, which the subclass looks up and
 * passes in. BaseBinding leaves nothing to bind, so these fields are all that callers use.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_investment_add, with the views its callers use.
 */
public abstract class ActivityInvestmentAddBinding extends BaseBinding {
    @NonNull public final ImageView dialogImage;
    @NonNull public final TextView fundWallet;
    @NonNull public final Spinner selectPackage;
    @NonNull public final TextView invest;

    /**
     * The subclass passes 0 for localFieldCount because nothing in the layout is observed.
     */
    protected ActivityInvestmentAddBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView dialogImage,
            TextView fundWallet,
            Spinner selectPackage,
            TextView invest) {
        super(component, root, localFieldCount);
        this.dialogImage = dialogImage;
        this.fundWallet = fundWallet;
        this.selectPackage = selectPackage;
        this.invest = invest;
    }
}
