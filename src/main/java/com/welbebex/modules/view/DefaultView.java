package com.welbebex.modules.view;

/**
 * What every screen shows for a presenter request: the loader, messages, logs and success.
 */
public interface DefaultView {
    void onSuccess();

    void onShowDialog(String message);

    void onHideDialog();

    void onShowToast(String message);

    void onPrintLog(String message);

    void onError(String message);
}
