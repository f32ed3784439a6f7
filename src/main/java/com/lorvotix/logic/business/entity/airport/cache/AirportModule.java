/*
 * Dagger module that binds AirportCache to a new AirportRepository built from the application and
 * the session config.
 */
package com.lorvotix.logic.business.entity.airport.cache;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class AirportModule {

    @Provides
    AirportCache provideAirportRepository(Application application, SessionConfig store){
        return new AirportRepository(application, store);
    }
}
