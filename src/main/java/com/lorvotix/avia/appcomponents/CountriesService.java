/*
 * Started service that fills the local country table when it is empty. It asks a CountryPresenter
 * to query countries, or stops at once if the table already has data. On success it drops entries
 * with code AC, stores the rest through Cupboard at the country URI, sends a local broadcast and
 * stops; on error it only stops. It returns no binder, so it works only when started.
 */
package com.lorvotix.avia.appcomponents;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.database.TicketsContract;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.flow.country.CountryContract;
import com.lorvotix.logic.business.flow.country.CountryPresenter;

import java.util.Iterator;
import java.util.List;

import ua.lorvotix.api.models.avia.Country;

public class CountriesService extends Service implements CountryContract.View2 {


    private CountryContract.Query query;

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter receives this service as its view, so showCountries and showError come
        // back here.
        query = new CountryPresenter(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The query runs only when the table is empty; otherwise the service stops without a
        // network call.
        if (TicketsQueries.isCountryTableEmpty(this))
            query.query(ComponentHolder.getComponent(this));
        else stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients must start the service.
        return null;
    }

    @Override
    public void showError(String message) {
        stopSelf();
    }

    @Override
    public void showCountries(List<Country> items) {
        items = removeInvalidCountries(items);
        // Items are stored after filtering, so an AC code never reaches the table.
        nl.qbusict.cupboard.CupboardFactory.cupboard().withContext(this).put(TicketsContract.CountryUri.countryUri, Country.class, items);

        // Sent only after the insert, so a receiver that reads the table at once finds the new
        // rows.
        Intent intent = new Intent("com.lorvotix.avia.broadcastCountries");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopSelf();
    }

    private List<Country> removeInvalidCountries(List<Country> countries) {
        // Edits the given list in place and returns that same list, so it must be a list that
        // supports remove.
        final Iterator<Country> it = countries.listIterator();
        while (it.hasNext()) {
            final Country country = it.next();
            // The match ignores case, so both AC and ac are removed; a null code would fail here.
            if (country.getCode().equalsIgnoreCase("AC"))
                it.remove();
        }
        return countries;
    }
}
