/*
 * Dagger factory that builds a new SessionStorage from the provided Application on every get call,
 * so any reuse depends on how the caller scopes it.
 */
package com.lorvotix.logic.business.entity.session.provider;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionStorageFactory implements Factory<SessionStorage> {

    private final Provider<Application> applicationProvider;

    public SessionStorageFactory(Provider<Application> applicationProvider) {
        // Checked only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SessionStorage get() {
        return new SessionStorage(applicationProvider.get());
    }

    public static Factory<SessionStorage> create(Provider<Application> applicationProvider) {
        return new SessionStorageFactory(applicationProvider);
    }

}
