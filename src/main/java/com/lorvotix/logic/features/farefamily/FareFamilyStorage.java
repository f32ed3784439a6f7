/*
 * Keeps the last fare families result as one JSON string in a private shared preferences file;
 * Gson writes it and reads it back into FareFamilies.
 */
package com.lorvotix.logic.features.farefamily;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lorvotix.logic.business.log.AppPreferences;

import java.lang.reflect.Type;

import ua.lorvotix.api.models.avia.fare.FareFamilies;

public class FareFamilyStorage {

    private Context context;
    private Gson gson;
    private SharedPreferences preferences;

    public FareFamilyStorage(Application application) {
        this.context = application;
        this.gson = new Gson();
        this.preferences = application.getSharedPreferences("FareFamiliesFile", Context.MODE_PRIVATE);
    }

    public FareFamilies getFareFamilies() {
        // With nothing saved, the string is null and Gson returns null, so callers must handle a
        // null result.
        String api = preferences.getString("fare_families", null);
        Type type = new TypeToken<FareFamilies>() {}.getType();
        return gson.fromJson(api, type);
    }

    public void saveFareFamilies(FareFamilies fareFamilies) {
        String serialized = gson.toJson(fareFamilies);
        // commit writes synchronously, so the value is on disk before the file is touched and the
        // method returns.
        preferences.edit().putString("fare_families", serialized).commit();
        AppPreferences.touchPrefsFile(context, "FareFamiliesFile");
    }

}
