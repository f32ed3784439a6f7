/*
 * Declares the country list flow: a Query starts it with a session config, a Loader2 fetches
 * countries and reports through Callback2, and the list or an error message goes to a View2.
 */
package com.lorvotix.logic.business.flow.country;

import java.util.List;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.avia.Country;

// Country
public interface CountryContract {
    interface Callback2 {
        void onCountries(List<Country> countries);
        void onError(String message);
    }
    interface View2 {
        void showCountries(List<Country> countries);
        void showError(String message);
    }
    interface Query {
        void query(SessionConfig config);
    }
    interface Loader2 {
        void loadCountries(SessionConfig config, Callback2 callback2);
    }
}
