/*
 * Dagger module that binds AirlineStore to a database-backed DbAirlineStore, built from the
 * application context and the session configuration.
 */
package com.lorvotix.logic.business.entity.airline.storage;

import android.app.Application;

import com.lorvotix.logic.business.entity.request.SessionConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class AirlineStoreModule {
    @Provides
    AirlineStore provideAirlineStore(Application application, SessionConfig config) {
        return new DbAirlineStore(application, config);
    }
}
