/*
 * Carries one direct income entry as three strings: the referred member's id, the amount, and its
 * date and time.
 */
package com.welbebex.modules.model;

/**
 * Income from a directly referred member.
 */
public class DirectIncomeData {
    private String user_id;
    private String amount;
    private String date_time;

    public String getUser_id() {
        return user_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate_time() {
        return date_time;
    }
}
