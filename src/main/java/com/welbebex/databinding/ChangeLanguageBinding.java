/*
 * Abstract binding for the language picker dialog; BaseActivity.changeLanguage puts one click
 * listener on both views and stores "hi" when hindi is the clicked view.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/change_language, with the views its callers use.
 */
public abstract class ChangeLanguageBinding extends BaseBinding {
    @NonNull public final TextView english;
    @NonNull public final TextView hindi;

    protected ChangeLanguageBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView english,
            TextView hindi) {
        super(component, root, localFieldCount);
        this.english = english;
        this.hindi = hindi;
    }
}
