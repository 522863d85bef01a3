/*
 * Carries one INR withdrawal as plain strings: the amount, the beneficiary's name and account
 * number, the status, and the date and time, so any number or date handling is left to the reader.
 */
package com.welbebex.modules.model;

/**
 * One INR withdrawal to a beneficiary's bank account.
 */
public class WithdrawInrData {
    private String amount;
    private String b_name;
    private String b_ac_no;
    private String status;
    private String date_time;

    public String getAmount() {
        return amount;
    }

    public String getB_name() {
        return b_name;
    }

    public String getB_ac_no() {
        return b_ac_no;
    }

    public String getStatus() {
        return status;
    }

    public String getDate_time() {
        return date_time;
    }
}
