/*
 * Persists a single SearchSession as JSON in a private SharedPreferences file and returns it only
 * while it is still valid. readSession parses whatever is stored, and getValidSession adds the
 * expiry check and deletes a stale entry. loadSession reports the result through Callback2 on the
 * calling thread before it returns.
 */
package com.lorvotix.logic.business.entity.session.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvotix.logic.business.entity.InterfaceAdapter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.session.model.SearchSession;

import java.text.DateFormat;

public class SessionStorage {

    private static final String SESSION_STORAGE_FILE_NAME = "SessionStorageFile";
    private static final String SESSION_KEY = "sessionStorage";

    private SharedPreferences preferences;
    /**
     * RouteFilter values in the tickets list go through InterfaceAdapter both when written and
     * when read.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(RouteFilter.class, new InterfaceAdapter<RouteFilter>())
            .setDateFormat(DateFormat.FULL, DateFormat.FULL).create();

    public interface Callback2 {
        void onSession(@NonNull SearchSession session);
        void onNoSession();
    }

    public SessionStorage(Application application) {
        this.preferences = application.getSharedPreferences(SESSION_STORAGE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveSession(SearchSession session) {
        String sessionJson = gson.toJson(session);
        // commit writes synchronously, so a following readSession sees the new JSON.
        preferences.edit().putString(SESSION_KEY, sessionJson).commit();
    }

    public void loadSession(Callback2 callback) {
        SearchSession session = getValidSession();
        if (session != null) {
            callback.onSession(session);
        } else {
            callback.onNoSession();
        }
    }

    public SearchSession getValidSession() {
        SearchSession session = readSession();
        long now = System.currentTimeMillis();
        // An absent or unparsable entry is already null here, so only a parsed session that is
        // expired or lacks a search model gets cleared.
        if (session != null && !session.isValid(now)) {
            clearSession();
            session = null;
        }
        return session;
    }

    public void clearSession() {
        // Removes every key in this preferences file, not only SESSION_KEY.
        preferences.edit().clear().commit();
    }

    public SearchSession readSession() {
        String sessionJson = preferences.getString(SESSION_KEY, null);

        SearchSession session = null;
        try {
            // Gson returns null for a null string, so an empty store yields null, and malformed
            // JSON is logged and also yields null.
            session = gson.fromJson(sessionJson, SearchSession.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }

}
