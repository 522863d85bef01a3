/*
 * Shows the splash layout and lets DefaultPresenter decide where to go. The presenter answers by
 * calling one of the three show methods, and each one goes through open.
 */
package com.welbebex.modules.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.SplashActivityView;

/**
 * The launcher: opens the dashboard for a logged-in member, the login screen once the intro was
 * skipped, and the intro otherwise.
 */
public class SplashActivity extends BaseActivity implements SplashActivityView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // This presenter takes only the view. The decision comes back through the
        // SplashActivityView callbacks, not as a return value.
        new DefaultPresenter(this).checkUserIsLogin();
    }

    /**
     * Starts the chosen screen and finishes this one, so pressing back there does not return to
     * the splash.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        finish();
    }

    @Override
    public void showMainActivity() {
        open(MainActivity.class);
    }

    @Override
    public void showLoginActivity() {
        open(LoginActivity.class);
    }

    @Override
    public void showIntroActivity() {
        open(IntroActivity.class);
    }
}
