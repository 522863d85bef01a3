/*
 * Carries one day of ROI income as strings: the amount, the day it counts as, and its date and
 * time.
 */
package com.welbebex.modules.model;

/**
 * One day's ROI income.
 */
public class RioIncomeData {
    private String amount;
    private String day;
    private String date_time;

    public String getAmount() {
        return amount;
    }

    public String getDay() {
        return day;
    }

    public String getDate_time() {
        return date_time;
    }
}
