/*
 * Dagger factory that builds an AirlineLocalSource around the AirlineStore from its provider, one
 * new instance per get or create call.
 */
package com.lorvotix.logic.airline;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.airline.storage.AirlineStore;
import dagger.internal.Factory;

public final class FlightMapperFactory implements Factory {
    private final Provider<AirlineStore> provider;

    @Override
    public Object get() {
        return create();
    }

    public FlightMapperFactory(Provider<AirlineStore> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public AirlineLocalSource create() {
        // The store is fetched from the provider on each call, so every local source receives
        // whatever the provider returns at that moment.
        return new AirlineLocalSource(provider.get());
    }

    public static Factory<AirlineLocalSource> of(Provider<AirlineStore> provider) {
        return new FlightMapperFactory(provider);
    }
}
