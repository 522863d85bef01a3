package com.welbebex.modules.model;

/**
 * Holds one user's profile and balances as strings, each with a getter and setter that store
 * values unchanged. MainFragment reads the name and eight money fields to fill its dashboard,
 * prefixing the money values with "$"; the remaining fields are carried but not read there. Every
 * field is null until set, and nothing is parsed or validated.
 */
public class UserData {

    /**
     * Shown after the congratulation text on the dashboard.
     */
    private String name;
    private String id;
    private String username;
    private String earnings;
    /**
     * Feeds two views in MainFragment: the total_income view and the sentence in the totalPrecent
     * view.
     */
    private String total_income;
    private String total_invest;
    /**
     * MainFragment shows this value after a "$" sign, the same way it shows the amounts.
     */
    private String package_name;
    private String fund_wallet;
    private String sponser_id;
    private String email;
    private String mobile;
    private String country;
    /**
     * FundData and WithdrawData also have a btc_address field; the classes keep separate copies
     * with no link between them.
     */
    private String btc_address;


    /**
     * These four are shown by MainFragment in views of the same names, each with a "$" prefix.
     */
    private String roiIncome;
    private String levelIncome;
    private String directIncome;
    private String successWithdraw;

    /**
     * MainFragment's totalPrecent view is filled from getTotal_income, not from this field.
     */
    private String totalPrecent;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_invest() {
        return total_invest;
    }

    public void setTotal_invest(String total_invest) {
        this.total_invest = total_invest;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }


    public String getFund_wallet() {
        return fund_wallet;
    }

    public void setFund_wallet(String fund_wallet) {
        this.fund_wallet = fund_wallet;
    }

    public String getSponser_id() {
        return sponser_id;
    }

    public void setSponser_id(String sponser_id) {
        this.sponser_id = sponser_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBtc_address() {
        return btc_address;
    }

    public void setBtc_address(String btc_address) {
        this.btc_address = btc_address;
    }

    public String getTotalPrecent() {
        return totalPrecent;
    }

    public void setTotalPrecent(String totalPrecent) {
        this.totalPrecent = totalPrecent;
    }

    public String getRoiIncome() {
        return roiIncome;
    }

    public void setRoiIncome(String roiIncome) {
        this.roiIncome = roiIncome;
    }

    public String getLevelIncome() {
        return levelIncome;
    }

    public void setLevelIncome(String levelIncome) {
        this.levelIncome = levelIncome;
    }

    public String getDirectIncome() {
        return directIncome;
    }

    public void setDirectIncome(String directIncome) {
        this.directIncome = directIncome;
    }

    public String getSuccessWithdraw() {
        return successWithdraw;
    }

    public void setSuccessWithdraw(String successWithdraw) {
        this.successWithdraw = successWithdraw;
    }
}
