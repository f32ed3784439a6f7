/*
 * Persists a single BonusList as Gson JSON under one key, inside a private SharedPreferences file
 * with the same name. BonusesRepository, BonusesCleaner and BonusesSyncer all read and write this
 * one entry.
 */
package com.lorvotix.logic.bonuses;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ua.lorvotix.api.models.client.BonusList;

public class BonusesStorage {

    private static final String KEY = "bonuses_storage";

    private SharedPreferences preferences;
    private Gson gson = new Gson();

    public BonusesStorage(Application application) {
        preferences = application.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    @Nullable
    public BonusList getBonuses() {
        // A missing key gives null here, and Gson's fromJson returns null for null input, so
        // getBonuses returns null until something is saved, and again after clearBonuses.
        String json = preferences.getString(KEY, null);
        return gson.fromJson(json, new TypeToken<BonusList>() {}.getType());
    }

    public void saveBonuses(BonusList bonusList) {
        // Gson writes a null list as the text "null", which reads back as null; saving null
        // therefore behaves like clearing.
        String json = gson.toJson(bonusList);
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate getBonuses already sees the new value.
        preferences.edit().putString(KEY, json).apply();
    }

    public void clearBonuses() {
        preferences.edit().remove(KEY).apply();
    }

}
