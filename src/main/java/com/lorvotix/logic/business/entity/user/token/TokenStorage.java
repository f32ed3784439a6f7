/*
 * Reads the auth token that UserProfileStorage.saveSession writes to the default shared
 * preferences. It looks the token up on each call and returns an empty string when none is stored.
 */
package com.lorvotix.logic.business.entity.user.token;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class TokenStorage {

    private Application application;

    public TokenStorage(Application application) {
        this.application = application;
    }

    public String getToken() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        String token = preferences.getString("token",  "");
        return token;
    }
}
