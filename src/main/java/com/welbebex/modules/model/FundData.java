/*
 * Holds one funding record as plain strings: an id, amounts, a transaction id, an address, a
 * status and two time values. Each has a getter and setter that store and return the value
 * unchanged. Nothing is parsed or checked, so amounts and times keep whatever text was set, and
 * every field is null until its setter runs.
 */
package com.welbebex.modules.model;

public class FundData {

    private String id;

    /**
     * amount, currency_amount and received_amount are separate fields; none is computed from
     * another, so callers must keep them consistent themselves.
     */
    private String amount;
    private String txn_id;
    private String btc_address;
    private String currency_amount;
    private String status;
    private String received_amount;
    private String status_time;
    private String date_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getBtc_address() {
        return btc_address;
    }

    public void setBtc_address(String btc_address) {
        this.btc_address = btc_address;
    }

    public String getCurrency_amount() {
        return currency_amount;
    }

    public void setCurrency_amount(String currency_amount) {
        this.currency_amount = currency_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
