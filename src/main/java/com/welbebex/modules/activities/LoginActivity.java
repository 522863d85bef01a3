/*
 * Login screen that also offers a forgot-password form and a link to registration. Login goes
 * through one DefaultPresenter, and a successful login arrives in onSuccess(String), which stores
 * the member and opens MainActivity. The forgot-password request uses a second presenter whose
 * answer is shown as a toast.
 */
package com.welbebex.modules.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityLoginBinding;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.ForgotPasswordView;
import com.welbebex.modules.view.LoginView;

/**
 * Login, with the forgot-password form and the way to registration.
 */
public class LoginActivity extends BaseActivity implements DefaultView, LoginView {
    ActivityLoginBinding mBinding;
    DefaultPresenter mDefaultPresenter;
    /**
     * ForgotPasswordView's onSuccess(String) has LoginView's signature, so its answer comes to a
     * presenter of its own.
     */
    DefaultPresenter mForgotPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mDefaultPresenter = new DefaultPresenter(this, this);
        // The cast fixes the method reference's target interface, so the String the
        // forgot-password request reports goes to showToast instead of onSuccess(String).
        mForgotPasswordPresenter = new DefaultPresenter(this, (ForgotPasswordView) this::showToast);

        // Username and password are read at click time and sent as typed.
        mBinding.login.setOnClickListener(view -> mDefaultPresenter.loginUser(
                mBinding.username.getText().toString(), mBinding.password.getText().toString()));
        // Only reveals the forgot-password form; nothing in this class hides it again.
        mBinding.forgotPassword.setOnClickListener(view -> mBinding.forgotBg.setVisibility(View.VISIBLE));
        mBinding.send.setOnClickListener(view -> mForgotPasswordPresenter.forgotPassword(
                mBinding.forgotUsername.getText().toString(), mBinding.forgotEmail.getText().toString()));
        mBinding.register.setOnClickListener(view -> startActivity(new Intent(getActivity(), RegisterActivity.class)));
    }

    /**
     * Stores the member the server sent and opens the dashboard.
     */
    @Override
    public void onSuccess(String data) {
        // The member data and the login flag are saved before MainActivity starts, so that screen
        // can read them; finish keeps back from returning here.
        mDatabase.setUserData(data);
        mDatabase.setUserLogin(true);
        startActivity(new Intent(getActivity(), MainActivity.class));
        finish();
    }

    @Override
    public void onSuccess() {
    }
}
