/*
 * Binds two FlightsLoader implementations: the name remote selects the network loader, and the
 * unqualified binding wraps that remote loader in the cache-first loader.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.airline.ListUtils;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class FlightsLoaderModule {

    @Provides
    FlightsLoader provideCachedLoader(FlightsCache cache, @Named("remote") FlightsLoader remoteLoader, ListUtils validator) {
        return new CachedFlightsLoader(cache, remoteLoader, validator);
    }

    @Provides
    @Named("remote")
    FlightsLoader provideRemoteLoader(FlightsFilter filter, FlightsCache cache, CategoriesLoader categoriesLoader, ListUtils validator) {
        // The constructor takes the categories loader before the cache, which is the reverse of
        // this method's parameter order.
        return new RemoteFlightsLoader(filter, categoriesLoader, cache, validator);
    }
}
