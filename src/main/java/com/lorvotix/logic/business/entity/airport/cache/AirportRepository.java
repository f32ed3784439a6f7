/*
 * Keeps airports and cities in a content provider through Cupboard and fetches missing entries
 * from the remote vocabulary API. loadAirports starts one airport request and one city request for
 * each code not yet stored, and counts them in a shared atomic counter. Each callback saves any
 * body it receives, decrements the counter and notifies the listener once the count reaches zero.
 * Lookups read every stored row and scan for the code, so each lookup queries storage.
 */
package com.lorvotix.logic.business.entity.airport.cache;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import com.lorvotix.logic.business.database.TicketsContract;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;
import nl.qbusict.cupboard.QueryResultIterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.api.models.avia.AirportResponse;
import ua.lorvotix.api.models.avia.City;
import ua.lorvotix.api.models.avia.CityResponse;

public class AirportRepository implements AirportCache {

    private SessionConfig store;
    /**
     * Application context, used to open a Cupboard provider compartment for every read and write.
     */
    private Context context;
    /**
     * Requests started and not yet answered, shared by all loadAirports calls on this instance, so
     * the listener fires when the combined count drops to zero.
     */
    private AtomicInteger pendingRequests;

    public AirportRepository(Application application, SessionConfig store){
        context = application;
        pendingRequests = new AtomicInteger(0);
        this.store = store;
    }

    /**
     * Example: for codes {KBP} with neither airport nor city stored, two requests start and the
     * counter becomes 2. The trailing notifyIfIdle sees 2 and stays quiet, and whichever callback
     * finishes second brings the count to 0 and fires onLoaded.
     */
    public void loadAirports(Set<String> codes, final OnLoadedListener listener) {
        if (codes == null){
            listener.onLoaded();
            return;
        }

        for (String code : codes){
            fetchAirport(code, listener);
            fetchCity(code, listener);
        }

        // Covers an empty set or all codes already stored: no request was started, so unless other
        // loads are pending the counter is zero and the listener fires here.
        notifyIfIdle(listener);
    }

    @Override
    public Airport findAirport(String code) {
        Airport result = null;

        // There is no break, so when several rows share the code the last one in query order wins;
        // null is returned when none match, and a null code throws from contentEquals.
        for (Airport airport : loadAllAirports())
            if (airport.getCode().contentEquals(code))
                result = airport;

        return result;
    }

    @Override
    public City findCity(String code) {
        City result = null;

        // Matches on the airport code stamped onto the city when it was saved, not on any code of
        // the city itself.
        for (City city : loadAllCities())
            if (city.getAirportCode().contentEquals(code))
                result = city;

        return result;
    }

    private void fetchAirport(final String code, final OnLoadedListener listener){
        // Only codes missing from storage start a request, and this check reads the whole airport
        // table.
        if (findAirport(code) == null){
            final RequestParams.Builder builder = new RequestParams.Builder(store);
            builder.put("value", code);

            ApiClient.getInstance().getVocabularyApi().getAirport(builder.build())
                    .enqueue(new Callback<AirportResponse>() {
                        @Override
                        public void onResponse(Call<AirportResponse> call, Response<AirportResponse> response) {
                            // A response without a body, such as an HTTP error, saves nothing but
                            // still counts as finished so the counter can reach zero.
                            AirportResponse body = response.body();
                            if (body != null)
                                saveAirport(body.getAirport());
                            finishRequest(listener);
                        }

                        @Override
                        public void onFailure(Call<AirportResponse> call, Throwable t) {
                            // Network failures also decrement the counter, so a failed request
                            // does not keep the count above zero.
                            finishRequest(listener);
                        }
                    });

            // Marks the request as pending; its callback performs the matching decrement.
            incrementPending();
        }
    }

    private void fetchCity(final String code, final OnLoadedListener listener){
        if (findCity(code) == null){
            final RequestParams.Builder builder = new RequestParams.Builder(store);
            builder.put("value", code);

            ApiClient.getInstance().getVocabularyApi().getCityByAirport(builder.build())
                    .enqueue(new Callback<CityResponse>() {
                        @Override
                        public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                            CityResponse body = response.body();
                            if (body != null) {
                                City city = body.getCity();
                                // Tags the city with the requested airport code, which is the
                                // field findCity matches on later.
                                city.setAirportCode(code);
                                saveCity(city);
                            }
                            finishRequest(listener);
                        }

                        @Override
                        public void onFailure(Call<CityResponse> call, Throwable t) {
                            finishRequest(listener);
                        }
                    });

            incrementPending();
        }
    }

    /**
     * Upsert keyed on country code, code and city code: it inserts when no row matches, otherwise
     * it overwrites the matching row by its _id with the new values.
     */
    public void saveAirport(Airport airport){
        final ProviderCompartment readableStorIO = CupboardFactory.cupboard().withContext(context);

        Airport airportExisting = readableStorIO
                .query(TicketsContract.AirportUri.airportUri,Airport.class)
                .withSelection("countryCode = ? and code = ? and cityCode = ? ", TicketsContract.AirportUri.getSelectionArgs(airport))
                .get();

        if (airportExisting == null)
            readableStorIO.put(TicketsContract.AirportUri.airportUri, airport);
        else {
            ContentValues cv = CupboardFactory
                    .cupboard()
                    .withEntity(Airport.class)
                    .toContentValues(airport);

            readableStorIO.update(TicketsContract.AirportUri.airportUri,cv, "_id =? ",
                    airportExisting.getId());
        }
    }

    public void saveCity(City city){
        // Writes with put and no lookup of an existing row, unlike saveAirport.
        final ProviderCompartment readableStorIO = CupboardFactory.cupboard().withContext(context);
        readableStorIO.put(TicketsContract.CityUri.cityUri, city);
    }

    private List<Airport> loadAllAirports(){
        List<Airport> airports = new ArrayList<>();

        QueryResultIterable<Airport> airportCursor = CupboardFactory.cupboard().withContext(context)
                .query(TicketsContract.AirportUri.airportUri, Airport.class)
                .query();

        // The cursor is closed in finally so it is released even if reading a row throws.
        try{
            for (Airport a : airportCursor){
                airports.add(a);
            }
        } finally {
            airportCursor.close();
        }

        return airports;
    }

    private List<City> loadAllCities(){
        List<City> cities = new ArrayList<>();

        QueryResultIterable<City> cityCursor = CupboardFactory.cupboard().withContext(context)
                .query(TicketsContract.CityUri.cityUri, City.class)
                .query();

        try {
            for (City c : cityCursor){
                cities.add(c);
            }
        } finally {
            cityCursor.close();
        }

        return cities;
    }

    private void incrementPending(){
        pendingRequests.incrementAndGet();
    }

    /**
     * Every callback calls this, on success or failure, so each started request is matched by one
     * decrement.
     */
    private void finishRequest(OnLoadedListener listener){
        pendingRequests.decrementAndGet();
        notifyIfIdle(listener);
    }

    private void notifyIfIdle(OnLoadedListener listener){
        // A null listener is tolerated here, so callbacks still decrement without notifying
        // anyone.
        if (pendingRequests.get() == 0 && listener != null){
            listener.onLoaded();
        }
    }
}
