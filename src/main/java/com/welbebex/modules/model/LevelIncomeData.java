package com.welbebex.modules.model;

/**
 * Holds one level income entry as four strings: the user id, amount, level and time. The setters
 * store values unchanged with no checks, and because level is text, comparing or sorting it needs
 * parsing first.
 */
public class LevelIncomeData {
    private String user_id;
    private String amount_rec;
    private String level;
    private String date_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAmount_rec() {
        return amount_rec;
    }

    public void setAmount_rec(String amount_rec) {
        this.amount_rec = amount_rec;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
