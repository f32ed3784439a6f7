/*
 * Caches airline records in a content-provider table via Cupboard and fills gaps from the
 * vocabulary API. For each requested code it checks the table, and only when no row matches does
 * it enqueue an asynchronous request. A successful reply is inserted, or it updates the existing
 * row if that code was stored in the meantime. Lookups load all rows into memory and scan them.
 */
package com.lorvotix.logic.business.entity.airline.storage;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import com.lorvotix.logic.business.database.TicketsContract.AirlineUri;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import nl.qbusict.cupboard.ProviderCompartment;
import nl.qbusict.cupboard.QueryResultIterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.Airline;
import ua.lorvotix.api.models.avia.AirlineResponse;

public class DbAirlineStore implements AirlineStore {
    private Context context;
    private SessionConfig config;

    public DbAirlineStore(Application application, SessionConfig config) {
        context = application;
        this.config = config;
    }

    /**
     * A null set is ignored and an empty one does nothing. Each code costs one full table read
     * before any request is sent.
     */
    public void saveMissingAirlines(Set<String> airlineCodes) {
        if (airlineCodes == null) {
            return;
        }

        for (String airlineCode : airlineCodes) {
            fetchAndSaveAirline(airlineCode);
        }
    }

    @Override
    public Airline findByCode(String code) {
        // Keeps the last row whose code equals the argument exactly and case-sensitively, so among
        // duplicates the one read last wins. Returns null when nothing matches; a null argument
        // makes contentEquals throw.
        Airline result = null;
        for (Airline airline : getAllAirlines()) {
            if (airline.getCode().contentEquals(code)) {
                result = airline;
            }
        }
        return result;
    }

    private void fetchAndSaveAirline(String code) {
        if (findByCode(code) == null) {
            RequestParams.Builder builder = new RequestParams.Builder(config);
            builder.put("value", code);
            ApiClient.getInstance().getVocabularyApi().getAirline(builder.build()).enqueue(new Callback<AirlineResponse>() {
                @Override
                public void onResponse(Call<AirlineResponse> call, Response<AirlineResponse> response) {
                    // A missing body, a false success flag, or a network failure below all leave
                    // the code unsaved, so a later sync will request it again.
                    AirlineResponse airlineResponse = response.body();
                    if (airlineResponse != null && airlineResponse.isSuccess()) {
                        Airline airline = airlineResponse.getAirline();
                        saveAirline(airline);
                    }
                }

                @Override
                public void onFailure(Call<AirlineResponse> call, Throwable t) {
                    //Do nothing
                }
            });
        }
    }

    private void saveAirline(Airline airline) {
        ProviderCompartment mReactiveEntityStore = nl.qbusict.cupboard.CupboardFactory.cupboard().withContext(context);
        // Looks the code up again at save time because two requests for the same code can both be
        // in flight. The second then updates by _id instead of inserting a duplicate.
        Airline oldAirline = mReactiveEntityStore.query(AirlineUri.airlineUri, Airline.class)
                .withSelection("code = ? ", AirlineUri.getSelectionArgs(airline)).get();
        if (oldAirline == null) {
            mReactiveEntityStore.put(AirlineUri.airlineUri, airline);
        } else {
            ContentValues contentValues = nl.qbusict.cupboard.CupboardFactory.cupboard().withEntity(Airline.class).toContentValues(airline);
            mReactiveEntityStore.update(AirlineUri.airlineUri, contentValues, "_id =? ", oldAirline.getId());
        }
    }

    public List<Airline> getAllAirlines() {
        List<Airline> list = new ArrayList<>();
        ProviderCompartment mReactiveEntityStore = nl.qbusict.cupboard.CupboardFactory.cupboard().withContext(context);
        QueryResultIterable<Airline> airlines = mReactiveEntityStore.query(AirlineUri.airlineUri, Airline.class).query();
        try {
            for (Airline airline : airlines) {
                list.add(airline);
            }
        } finally {
            // Closing in finally releases the underlying cursor even if reading a row throws.
            airlines.close();
        }
        return list;
    }
}
