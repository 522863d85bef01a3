package com.welbebex.modules.view;

/**
 * Where the app starts: the dashboard, the login screen or the intro.
 */
public interface SplashActivityView {
    void showMainActivity();

    void showLoginActivity();

    void showIntroActivity();
}
