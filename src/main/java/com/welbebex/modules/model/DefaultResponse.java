package com.welbebex.modules.model;

/**
 * The server's answer to every request: success is 1 or 0, and data is JSON text.
 */
public class DefaultResponse {
    private int success;
    private String message;
    private String data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
