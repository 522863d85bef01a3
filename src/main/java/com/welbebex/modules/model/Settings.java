package com.welbebex.modules.model;

/**
 * Holds limit values as strings with plain getters and setters, so minimums and maximums are
 * neither parsed nor checked against each other.
 */
public class Settings {
    /**
     * A caller comparing an amount against these bounds must parse both sides; comparing the
     * strings directly orders them by characters, so "9" sorts after "10".
     */
    private String minimum_with;
    private String max_withdraw;
    private String min_money_transfer;
    private String max_money_transfer;
    private String money_transfer;

    public String getMinimum_with() {
        return minimum_with;
    }

    public void setMinimum_with(String minimum_with) {
        this.minimum_with = minimum_with;
    }

    public String getMax_withdraw() {
        return max_withdraw;
    }

    public void setMax_withdraw(String max_withdraw) {
        this.max_withdraw = max_withdraw;
    }

    public String getMin_money_transfer() {
        return min_money_transfer;
    }

    public void setMin_money_transfer(String min_money_transfer) {
        this.min_money_transfer = min_money_transfer;
    }

    public String getMax_money_transfer() {
        return max_money_transfer;
    }

    public void setMax_money_transfer(String max_money_transfer) {
        this.max_money_transfer = max_money_transfer;
    }

    public String getMoney_transfer() {
        return money_transfer;
    }

    public void setMoney_transfer(String money_transfer) {
        this.money_transfer = money_transfer;
    }
}
