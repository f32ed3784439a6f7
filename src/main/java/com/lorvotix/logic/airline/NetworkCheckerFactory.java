/*
 * Dagger factory that gives each NetworkChecker the Application from its provider. get and create
 * both build a new checker on every call.
 */
package com.lorvotix.logic.airline;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkCheckerFactory implements Factory {
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return create();
    }

    public NetworkCheckerFactory(Provider<Application> applicationProvider) {
        // This assert runs only when assertions are enabled, so a null provider may instead fail
        // when create calls it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public NetworkChecker create() {
        return new NetworkChecker(applicationProvider.get());
    }

    public static Factory<NetworkChecker> of(Provider<Application> applicationProvider) {
        return new NetworkCheckerFactory(applicationProvider);
    }
}
