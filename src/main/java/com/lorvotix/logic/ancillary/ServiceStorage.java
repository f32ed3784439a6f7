/*
 * Persists a single CachedService as a Gson JSON string in a private SharedPreferences file. read
 * parses whatever is stored under the fixed key, write replaces it and commits synchronously, and
 * clear2 wipes the whole file.
 */
package com.lorvotix.logic.ancillary;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvotix.logic.business.log.AppPreferences;

import java.lang.reflect.Type;

class ServiceStorage {
    private Application application;
    private Gson gson;
    private SharedPreferences preferences;

    ServiceStorage(Application application) {
        this.application = application;
        this.gson = new Gson();
        this.preferences = application
            .getSharedPreferences("AncillaryServiceFile", Context.MODE_PRIVATE);
    }

    CachedService read() throws Exception {
        // With nothing stored, the string is null and Gson's fromJson returns null, so an empty
        // store reads as no entry. Malformed JSON throws, and ServiceStore catches that.
        String cachedString = preferences.getString("ancillary_service_storage", null);
        Type type = new TypeToken<CachedService>() {}.getType();
        return gson.fromJson(cachedString, type);
    }

    void write(CachedService service) {
        String serviceStorage = "ancillary_service_storage";
        String cachedString = gson.toJson(service);
        // commit blocks until the write finishes, so touchPrefsFile runs after the data is on
        // disk.
        preferences.edit().putString(serviceStorage, cachedString).commit();
        AppPreferences.touchPrefsFile(application, "AncillaryServiceFile");
    }

    void clear2() {
        // Clears every key in the file, not only the service entry.
        preferences.edit().clear().commit();
    }
}
