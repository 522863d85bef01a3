/*
 * Collects a new member's registration details and hands each step to DefaultPresenter, which
 * answers through this activity's view callbacks. Leaving the referral field triggers a referral
 * check. Its result arrives in onSuccess(int, String), which stores the status that the Register
 * tap later passes to doRegister. A finished registration arrives in onSuccess(String). If
 * Register is tapped before any check has answered, the status sent is still 0.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.RegisterBgBinding;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.RegisterView;

/**
 * Registration under a sponsor's referral id, which is checked when the field is left.
 */
public class RegisterActivity extends BaseActivity implements DefaultView, RegisterView {
    RegisterBgBinding mBinding;
    DefaultPresenter mDefaultPresenter;
    /**
     * 1 once the server knows the referral id, else 0; doRegister refuses 0.
     */
    int referralIdStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.register_bg);
        // The presenter gets this activity in two roles, as the DefaultView and as the
        // RegisterView.
        mDefaultPresenter = new DefaultPresenter(this, this);

        mBinding.referralId.setOnFocusChangeListener((view, hasFocus) -> {
            String referralId = mBinding.referralId.getText().toString();
            // Checks only on focus loss and only for text that is not blank once trimmed. A blank
            // field sends no check, so referralIdStatus keeps its previous value.
            if (!hasFocus && referralId.trim().length() != 0) {
                mDefaultPresenter.checkReferral(referralId);
            }
        });
        // Every field is read when Register is tapped, including the country Spinner's selected
        // item. The referral id goes untrimmed, unlike the blank test above.
        mBinding.register.setOnClickListener(view -> mDefaultPresenter.doRegister(referralIdStatus,
                mBinding.referralId.getText().toString(),
                mBinding.fullName.getText().toString(),
                mBinding.mobileNo.getText().toString(),
                mBinding.emailId.getText().toString(),
                mBinding.country.getSelectedItem().toString(),
                mBinding.state.getText().toString(),
                mBinding.city.getText().toString()));
    }

    @Override
    public void onSuccess(int status, String message) {
        // Each check overwrites the previous status, so the latest answer decides what doRegister
        // receives.
        referralIdStatus = status;
        showToast(message);
    }

    /**
     * Shows the new account's details, then goes back to login.
     */
    @Override
    public void onSuccess(String message) {
        // Because the dialog is not cancelable, back or an outside tap cannot dismiss it; only OK,
        // which finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> finish())
                .show();
    }

    @Override
    public void onSuccess() {
    }
}
