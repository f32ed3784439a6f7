/*
 * Requests the country list from the vocabulary API, sending only the parameters taken from the
 * session config. It reports the countries or an error message to the callback asynchronously.
 */
package com.lorvotix.logic.business.flow.country;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.CountriesResponse;

public class CountryLoader implements CountryContract.Loader2 {

    @Override
    public void loadCountries(SessionConfig config, final CountryContract.Callback2 callback) {

        RequestParams.Builder builder = new RequestParams.Builder(config);

        ApiClient
                .getInstance()
                .getVocabularyApi()
                .countryList(builder.build())
                .enqueue(new Callback<CountriesResponse>() {
                    @Override
                    public void onResponse(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                        CountriesResponse countriesResponse = response.body();

                        // There are three failure paths. A missing body uses the HTTP status
                        // message. A body with no result object also uses the HTTP status message.
                        // A result that is present but not successful uses its own description.
                        if (countriesResponse != null) {
                            if (countriesResponse.getResult() == null || !countriesResponse.isSuccess()) {
                                callback.onError(countriesResponse.getResult() != null
                                        ? countriesResponse.getResult().getDescription()
                                        : response.message());
                            } else {
                                // Success needs both a non-null result and isSuccess().
                                callback.onCountries(countriesResponse.getCountries());
                            }
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<CountriesResponse> call, Throwable t) {
                        // Network or conversion failures report the throwable's localized message,
                        // which may be null.
                        callback.onError(t.getLocalizedMessage());
                    }
                });
    }
}
