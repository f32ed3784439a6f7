/*
 * Hands a Dagger graph the nearest-airport view it was built with, plus a new
 * NearestAirportPresenter wired to that view, so both ends of the contract share one view
 * instance.
 */
package com.lorvotix.avia.search;

import com.lorvotix.logic.business.airport.nearest.NearestAirportContract;
import com.lorvotix.logic.business.airport.nearest.NearestAirportPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NearestAirportModule {

    private NearestAirportContract.AirportView view;

    public NearestAirportModule(NearestAirportContract.AirportView view) {
        this.view = view;
    }

    @Provides
    NearestAirportContract.AirportListener providePresenter() {
        return new NearestAirportPresenter(view);
    }

    @Provides
    NearestAirportContract.AirportView provideView() {
        return view;
    }
}
