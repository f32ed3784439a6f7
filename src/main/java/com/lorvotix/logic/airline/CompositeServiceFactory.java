/*
 * Dagger factory that builds an AirlineRepository from an AirlineLocalSource and an
 * AirlineRemoteSource, each taken from its own provider.
 */
package com.lorvotix.logic.airline;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompositeServiceFactory implements Factory {
    private final Provider<AirlineLocalSource> firstProvider;
    private final Provider<AirlineRemoteSource> secondProvider;

    @Override
    public Object get() {
        // get delegates to create, so every call yields a new repository.
        return create();
    }

    public CompositeServiceFactory(Provider<AirlineLocalSource> firstProvider, Provider<AirlineRemoteSource> secondProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, inside create.
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    public AirlineRepository create() {
        // Both providers are asked on each call, and the argument order is fixed: local source
        // first, remote source second.
        return new AirlineRepository(firstProvider.get(), secondProvider.get());
    }

    public static Factory<AirlineRepository> of(Provider<AirlineLocalSource> firstProvider, Provider<AirlineRemoteSource> secondProvider) {
        return new CompositeServiceFactory(firstProvider, secondProvider);
    }
}
