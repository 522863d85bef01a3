package com.welbebex.modules.view;

/**
 * The login screen: gets the member's data as JSON text.
 */
public interface LoginView {
    void onSuccess(String data);
}
