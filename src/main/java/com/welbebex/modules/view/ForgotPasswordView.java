package com.welbebex.modules.view;

/**
 * Gets the server's answer to a forgot-password request.
 */
public interface ForgotPasswordView {
    void onSuccess(String message);
}
