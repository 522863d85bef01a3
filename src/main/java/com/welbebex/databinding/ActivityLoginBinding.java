/*
 * Abstract binding for the login layout. It keeps the username and password inputs with the login
 * view, the forgot-password view, the forgotBg LinearLayout and its username and email inputs with
 * a send view, and the register view. The subclass finds each one in the root and passes it in.
 * BaseBinding has nothing to bind, so callers read and wire these views themselves.
 */
package com.welbebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_login, with the views its callers use.
 */
public abstract class ActivityLoginBinding extends BaseBinding {
    @NonNull public final EditText username;
    @NonNull public final EditText password;
    @NonNull public final TextView login;
    @NonNull public final TextView forgotPassword;
    /**
     * Typed as a LinearLayout, unlike the text and input fields around it.
     */
    @NonNull public final LinearLayout forgotBg;
    @NonNull public final EditText forgotUsername;
    @NonNull public final EditText forgotEmail;
    @NonNull public final TextView send;
    @NonNull public final TextView register;

    /**
     * Views arrive in the order the subclass finds them; localFieldCount is 0 there because
     * nothing is observed.
     */
    protected ActivityLoginBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText username,
            EditText password,
            TextView login,
            TextView forgotPassword,
            LinearLayout forgotBg,
            EditText forgotUsername,
            EditText forgotEmail,
            TextView send,
            TextView register) {
        super(component, root, localFieldCount);
        this.username = username;
        this.password = password;
        this.login = login;
        this.forgotPassword = forgotPassword;
        this.forgotBg = forgotBg;
        this.forgotUsername = forgotUsername;
        this.forgotEmail = forgotEmail;
        this.send = send;
        this.register = register;
    }
}
