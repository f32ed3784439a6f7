/*
 * Dagger factory that builds a new SipSupport from the Application provider on each get(). The
 * constructor's assert rejects a null provider only when assertions are enabled; otherwise a null
 * provider fails later inside get().
 */
package com.lorvotix.logic.business.callbacks.profile;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SipSupportFactory implements Factory<SipSupport> {
    private final Provider<Application> applicationProvider;

    public SipSupportFactory(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SipSupport get() {
        return new SipSupport(applicationProvider.get());
    }

    public static Factory<SipSupport> create(Provider<Application> applicationProvider) {
        return new SipSupportFactory(applicationProvider);
    }
}
