/*
 * Keeps the signed-in user's card fields and auth token in the app's default shared preferences.
 * saveSession and saveProfile write the same card fields and skip all of them when the response
 * has no card. Only saveSession stores the token, which TokenStorage reads back from the same
 * preferences under the key token. The getters return an empty string or false when nothing was
 * saved.
 */
package com.lorvotix.logic.business.entity.user.profile;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ua.lorvotix.api.models.client.UserCard;
import ua.lorvotix.api.models.client.UserResponse;

public class UserProfileStorage {
    private SharedPreferences preferences;

    public UserProfileStorage(Application application) {
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public void saveSession(UserResponse response) {
        SharedPreferences.Editor editor = preferences.edit();
        if(response.getCard() != null) {
            editor.putString("email", response.getCard().getEmail());
            editor.putString("name", response.getCard().getName());
            editor.putString("phone", response.getCard().getPhone());
            editor.putBoolean("subscribe_status", response.getCard().getSubscribed());
            editor.putBoolean("data_processing", response.getCard().getDataProcessing());
        }
        // Written even when the card is null. Per SharedPreferences, a null value removes the
        // entry, and TokenStorage then reads an empty string.
        editor.putString("token", response.getAuthKey());
        editor.commit();
    }

    public void saveProfile(UserResponse response) {
        SharedPreferences.Editor editor = preferences.edit();
        UserCard card = response.getCard();
        if(card != null) {
            editor.putString("email", card.getEmail());
            editor.putString("name", card.getName());
            editor.putString("phone", card.getPhone());
            editor.putBoolean("subscribe_status", card.getSubscribed());
            editor.putBoolean("data_processing", card.getDataProcessing());
        }
        // Commits synchronously. A response without a card leaves the earlier profile values in
        // place.
        editor.commit();
    }

    public String getName() {
        String lastName = preferences.getString("name","");
        return lastName;
    }

    public String getPhone() {
        String phone = preferences.getString("phone","") ;
        return phone;
    }

    public boolean isSubscribed(){
        return  preferences.getBoolean("subscribe_status", false);
    }
}
