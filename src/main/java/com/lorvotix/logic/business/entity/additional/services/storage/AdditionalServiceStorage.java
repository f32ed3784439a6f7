/*
 * Caches the latest additional-services record as JSON in a private preferences file. It hands the
 * services back only when the validator accepts the record for the requested session and
 * recommendation. saveRecord overwrites the stored value, so at most one record is kept. For a
 * missing, stale or mismatched record, getAdditionalServices returns null.
 */
package com.lorvotix.logic.business.entity.additional.services.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvotix.logic.business.log.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.services.AdditionalService;

public class AdditionalServiceStorage {

    private Context context;
    private Gson gson;
    private SharedPreferences preferences;

    public AdditionalServiceStorage(Application application) {
        this.context = application;
        this.gson = new Gson();
        this.preferences = application.getSharedPreferences("AdditionalServiceFile", Context.MODE_PRIVATE);
    }

    public List<AdditionalService> getAdditionalServices(String sessionId, String recommendationId) {
        AdditionalServiceRecord record = readRecord();
        return AdditionalServiceValidator.isValid(record, sessionId, recommendationId) ?
                record.getServices() : null;
    }

    @Nullable
    private AdditionalServiceRecord readRecord() {

        // With nothing saved the string is null and Gson returns null. The validator then rejects
        // the missing record, so the caller gets null.
        String json = preferences.getString("additional_service_storage", null);
        List<AdditionalServiceRecord> records = gson.fromJson(json, new TypeToken<List<AdditionalServiceRecord>>(){}.getType());
        return records != null ? records.get(0) : null;
    }

    public void saveRecord(AdditionalServiceRecord record) {

        // The record is wrapped in a one-element list to match the format that readRecord parses
        // and takes element 0 from.
        List<AdditionalServiceRecord> records = new ArrayList<>();
        records.add(record);
        String json = this.gson.toJson(records);
        // commit writes synchronously, so a read right after saveRecord sees the new record.
        preferences.edit().putString("additional_service_storage", json).commit();

        AppPreferences.touchPrefsFile(context, "AdditionalServiceFile");
    }
}
