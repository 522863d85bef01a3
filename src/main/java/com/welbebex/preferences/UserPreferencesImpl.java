/*
 * Keeps the logged-in member's server JSON, the login and intro-skip flags, and the language in
 * one private preferences file named user_preferences. Every instance opens that same file, so a
 * new instance reads what any other one wrote. The member getters parse the saved JSON again on
 * each call.
 */
package com.welbebex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welbebex.application.MyApplication;
import com.welbebex.modules.model.UserData;

/**
 * UserPreferences on the app's SharedPreferences.
 */
public class UserPreferencesImpl implements UserPreferences {
    private static final String USER_DATA = "userData";
    private static final String IS_USER_LOGIN = "isUserLogin";
    private static final String IS_USER_SKIP = "isUserSkip";
    private static final String LANGUAGE = "language";

    /**
     * This is read when the object is built, so the application instance must already exist.
     */
    private final SharedPreferences mPreferences =
            MyApplication.getInstance().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

    @Override
    public void setUserData(String data) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        mPreferences.edit().putString(USER_DATA, data).apply();
    }

    @Override
    public String getUserDataS() {
        return mPreferences.getString(USER_DATA, "");
    }

    @Override
    public UserData getUserData() {
        // Call this only after setUserData: Gson reads the empty default as null, and getUserId
        // and getUsername then dereference that null.
        return new Gson().fromJson(getUserDataS(), UserData.class);
    }

    @Override
    public String getUserId() {
        return getUserData().getId();
    }

    @Override
    public String getUsername() {
        return getUserData().getUsername();
    }

    @Override
    public boolean isUserLogin() {
        return mPreferences.getBoolean(IS_USER_LOGIN, false);
    }

    @Override
    public void setUserLogin(boolean login) {
        mPreferences.edit().putBoolean(IS_USER_LOGIN, login).apply();
    }

    @Override
    public boolean isUserSkip() {
        return mPreferences.getBoolean(IS_USER_SKIP, false);
    }

    @Override
    public void setUserSkip(boolean skip) {
        mPreferences.edit().putBoolean(IS_USER_SKIP, skip).apply();
    }

    @Override
    public String getLanguage() {
        return mPreferences.getString(LANGUAGE, "");
    }

    @Override
    public void setLanguage(String language) {
        mPreferences.edit().putString(LANGUAGE, language).apply();
    }
}
