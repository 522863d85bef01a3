/*
 * Abstract binding for the registration layout. It keeps the referral id, full name, mobile
 * number, email, state and city inputs, the country spinner and the register view, all passed in
 * by the subclass. BaseBinding binds nothing, so the caller reads each input and fills the spinner
 * itself.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/register_bg, with the views its callers use.
 */
public abstract class RegisterBgBinding extends BaseBinding {
    @NonNull public final EditText referralId;
    @NonNull public final EditText fullName;
    @NonNull public final EditText mobileNo;
    @NonNull public final EditText emailId;
    /**
     * Country is the only choice picked from a Spinner; the other details are typed into
     * EditTexts.
     */
    @NonNull public final Spinner country;
    @NonNull public final EditText state;
    @NonNull public final EditText city;
    @NonNull public final TextView register;

    protected RegisterBgBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText referralId,
            EditText fullName,
            EditText mobileNo,
            EditText emailId,
            Spinner country,
            EditText state,
            EditText city,
            TextView register) {
        super(component, root, localFieldCount);
        this.referralId = referralId;
        this.fullName = fullName;
        this.mobileNo = mobileNo;
        this.emailId = emailId;
        this.country = country;
        this.state = state;
        this.city = city;
        this.register = register;
    }
}
