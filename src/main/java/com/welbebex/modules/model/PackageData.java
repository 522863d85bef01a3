package com.welbebex.modules.model;

/**
 * An investment package, known by its amount.
 */
public class PackageData {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
