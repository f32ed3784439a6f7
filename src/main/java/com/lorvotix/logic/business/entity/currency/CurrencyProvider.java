/*
 * Reads the supported currency entries from a string-array resource, and refuses to hand back a
 * list that is missing or empty.
 */
package com.lorvotix.logic.business.entity.currency;

import android.app.Application;

import com.lorvotix.logic.AppResourceIds;

/**
 * Provides the list of supported currencies
 */
public class CurrencyProvider {

    private Application application;

    public CurrencyProvider(Application application) {
        this.application = application;
    }

    public String[] getCurrencies() {
        String[] currencies =
                application.getResources().getStringArray(AppResourceIds.ArrayIds.entries_currency);

        // Callers get an IllegalStateException for an empty or null array, so every returned array
        // holds at least one entry and needs no emptiness check.
        if (!isNonEmpty(currencies)) {
            throw new IllegalStateException("Available currency list is not accessible");
        }

        return currencies;
    }

    private boolean isNonEmpty(String[] array) {
        return array != null && array.length > 0;
    }

}
