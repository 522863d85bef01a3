package com.welbebex.modules.model;

/**
 * Holds one withdrawal record (a balance, an amount, a status, an address and a time) as strings
 * with getters and setters that store values unchanged. Nothing is parsed, so the amount and time
 * keep the exact text that was set and stay null until set.
 */
public class WithdrawData {

    private String balance;
    private String btc_amount;
    private String status;
    private String btc_address;
    private String date_time;


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }


    public String getBtc_amount() {
        return btc_amount;
    }

    public void setBtc_amount(String btc_amount) {
        this.btc_amount = btc_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBtc_address() {
        return btc_address;
    }

    public void setBtc_address(String btc_address) {
        this.btc_address = btc_address;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
