/*
 * Dagger factory that builds an AirlinePresenter around the AirlineRepository from its provider,
 * making a new presenter on every get or create call.
 */
package com.lorvotix.logic.airline;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    private final Provider<AirlineRepository> provider;

    @Override
    public Object get() {
        return create();
    }

    public ServiceFactory(Provider<AirlineRepository> provider) {
        // This assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails at the first create.
        assert provider != null;
        this.provider = provider;
    }

    public AirlinePresenter create() {
        return new AirlinePresenter(provider.get());
    }

    public static dagger.internal.Factory<AirlinePresenter> of(Provider<AirlineRepository> provider) {
        return new ServiceFactory(provider);
    }
}
