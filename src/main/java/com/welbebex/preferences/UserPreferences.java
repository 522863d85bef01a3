package com.welbebex.preferences;

import com.welbebex.modules.model.UserData;

/**
 * What the app keeps on the device: the logged-in member as the server sent it, whether the
 * intro was skipped, and the chosen language.
 */
public interface UserPreferences {
    void setUserData(String data);

    String getUserDataS();

    UserData getUserData();

    String getUserId();

    String getUsername();

    boolean isUserLogin();

    void setUserLogin(boolean login);

    boolean isUserSkip();

    void setUserSkip(boolean skip);

    String getLanguage();

    void setLanguage(String language);
}
