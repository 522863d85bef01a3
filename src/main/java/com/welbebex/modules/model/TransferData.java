package com.welbebex.modules.model;

/**
 * One transfer between two members, from the E-Balance or the activation balance.
 */
public class TransferData {
    private String sender;
    private String receiver;
    private String amount;
    private String wallet;
    private String date_time;

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getAmount() {
        return amount;
    }

    public String getWallet() {
        return wallet;
    }

    public String getDate_time() {
        return date_time;
    }
}
