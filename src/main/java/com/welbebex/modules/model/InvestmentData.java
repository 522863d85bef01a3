package com.welbebex.modules.model;

/**
 * One investment: the package amount and when it was made.
 */
public class InvestmentData {
    private String amount;
    private String date_time;

    public String getAmount() {
        return amount;
    }

    public String getDate_time() {
        return date_time;
    }
}
