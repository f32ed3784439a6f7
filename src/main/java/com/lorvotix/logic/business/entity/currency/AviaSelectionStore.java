/*
 * Keeps the user's chosen currency in app preferences, reading and writing through the Application
 * given at construction, so the choice outlives this object.
 */
package com.lorvotix.logic.business.entity.currency;

import android.app.Application;

import com.lorvotix.logic.business.log.AppPreferences;

import ua.lorvotix.api.models.avia.enums.Currency;

/**
 * Stores the selected currency
 */
public class AviaSelectionStore {

    private Application application;

    AviaSelectionStore(Application application) {
        this.application = application;
    }

    public String getSelectedName() {
        Currency currency = AppPreferences.getCurrency(application);
        // A null currency from preferences gives a null name instead of an exception.
        return currency != null ? currency.getName() : null;
    }

    public void setSelected(Currency currency) {
        AppPreferences.saveCurrency(application, currency);
    }

}
