package com.welbebex.modules.model;

/**
 * Holds one beneficiary record as six strings with getters and setters that store values unchanged
 * and check nothing, so an account number keeps any leading zeros and spacing it was given.
 */
public class WithdrawInrBeneficiaryData {
    /**
     * The only identifier field; no equals or hashCode is defined, so two records with the same id
     * still compare unequal.
     */
    private String beneficiary_id;
    private String mobile;
    private String b_name;
    private String b_ac_no;
    private String b_ifsc_code;
    private String b_time;

    public String getBeneficiary_id() {
        return beneficiary_id;
    }

    public void setBeneficiary_id(String beneficiary_id) {
        this.beneficiary_id = beneficiary_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getB_ac_no() {
        return b_ac_no;
    }

    public void setB_ac_no(String b_ac_no) {
        this.b_ac_no = b_ac_no;
    }

    public String getB_ifsc_code() {
        return b_ifsc_code;
    }

    public void setB_ifsc_code(String b_ifsc_code) {
        this.b_ifsc_code = b_ifsc_code;
    }

    public String getB_time() {
        return b_time;
    }

    public void setB_time(String b_time) {
        this.b_time = b_time;
    }
}
