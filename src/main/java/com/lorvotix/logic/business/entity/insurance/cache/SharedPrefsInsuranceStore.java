package com.lorvotix.logic.business.entity.insurance.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lorvotix.logic.airline.ListUtils;
import com.lorvotix.logic.business.log.AppPreferences;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;

/**
 * Keeps a single record under one preferences key, so each save overwrites the previous
 * calculation.
 */
public class SharedPrefsInsuranceStore implements InsuranceStore {
    private Context context;
    private SharedPreferences preferences;
    private Gson gson;

    public SharedPrefsInsuranceStore(Application application) {
        this.context = application;
        this.gson = new Gson();
        this.preferences = application.getSharedPreferences("CalculateInsuranceFile",
                Context.MODE_PRIVATE);
    }

    /**
     * Looks up calculation results for provided values
     *
     * @param email contact person email
     * @param phone contact person mobile phone
     * @param passengers list of ticket passengers
     * @return calculation result or <code>null</code> if either values are not the same or result
     * was expired
     */
    @Override
    public ProductCache calculate(String email, String phone, Passenger[] passengers) {
        // Record age is taken from the preferences file's modification time, not from the record.
        // That is why save calls touchPrefsFile after writing.
        long timestamp = AppPreferences.getPrefsFileLastModified(context,
                "CalculateInsuranceFile");
        CalculationRecord record = loadStored();
        return CalculationValidator.isStoredCalculationValid(email, phone, passengers, record, timestamp)
                ? record.getResult() : null;
    }

    @Nullable
    private CalculationRecord loadStored() {
        // Null when nothing has been saved yet. Gson returns null for a null string, and the
        // validator rejects a null record.
        String serializedRecord = preferences.getString("calculateInsuranceStorage", null);
        return gson.fromJson(serializedRecord, CalculationRecord.class);
    }

    /**
     * Saves calculation result and values for later comparison.
     *
     * @param email contact person email
     * @param phone contact person mobile phone
     * @param passengers list of ticket passengers
     */
    @Override
    public void save(String email, String phone, Passenger[] passengers, ProductCache result) {
        CalculationRecord record = new CalculationRecord(email, phone, passengers, result);

        String serializedRecord = gson.toJson(record);
        // commit() writes synchronously, so the record is on disk before the file is touched
        // below.
        preferences.edit().putString("calculateInsuranceStorage", serializedRecord).commit();
        AppPreferences.touchPrefsFile(context, "CalculateInsuranceFile");
    }

    public boolean hasPassengersChanged(Passenger[] newList) {
        CalculationRecord record = loadStored();
        // A missing record counts as a change, so callers recalculate.
        return record == null || !ListUtils.equalArrays(newList, record.getPassengers());
    }
}
