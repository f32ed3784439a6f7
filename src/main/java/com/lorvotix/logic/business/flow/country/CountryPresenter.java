/*
 * Connects a country view to the network loader. query starts an asynchronous load and passes the
 * countries or the error message straight to the view, with no connectivity check and no progress
 * display.
 */
package com.lorvotix.logic.business.flow.country;

import java.util.List;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.avia.Country;

public class CountryPresenter implements CountryContract.Query {

    private CountryContract.View2 view;
    private CountryContract.Loader2 loader;

    public CountryPresenter(CountryContract.View2 view) {
        this.view = view;
        // The loader is always a CountryLoader; only the view is injected.
        this.loader = new CountryLoader();
    }

    @Override
    public void query(SessionConfig config) {
        loader.loadCountries(config, new CountryContract.Callback2() {
            @Override
            public void onCountries(List<Country> countries) {
                view.showCountries(countries);
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }
}
