package com.welbebex.modules.view;

/**
 * The dashboard: the member's data as JSON text (main_type "api" when fresh from the server), and a username check.
 */
public interface MainView {
    void loadData(String data, String main_type);

    void onCheckUsername(int status, String message);
}
