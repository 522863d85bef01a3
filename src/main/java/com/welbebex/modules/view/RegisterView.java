package com.welbebex.modules.view;

/**
 * The registration screen: the referral check's status and message, then the registration's message.
 */
public interface RegisterView {
    void onSuccess(int status, String message);

    void onSuccess(String message);
}
