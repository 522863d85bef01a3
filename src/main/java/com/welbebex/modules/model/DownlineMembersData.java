package com.welbebex.modules.model;

/**
 * A member below this one, at a level counted from 1 for direct referrals.
 */
public class DownlineMembersData {
    private String username;
    private String name;
    private String level;
    private String date_time;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getDate_time() {
        return date_time;
    }
}
