/*
 * Dagger factory for CancelBookingPresenter; only a NetworkChecker provider is needed because the
 * presenter builds its own repository.
 */
package com.lorvotix.logic.business.callbacks.avia.cancel;

import com.lorvotix.logic.airline.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelBookingPresenterFactory implements Factory<CancelBookingPresenter> {
    private final Provider<NetworkChecker> connectivityProvider;

    public CancelBookingPresenterFactory(Provider<NetworkChecker> connectivityProvider) {  
        // Checked only when JVM assertions are enabled.
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public CancelBookingPresenter get() {  
        // Every get() makes a new presenter with a freshly provided NetworkChecker.
        return new CancelBookingPresenter(connectivityProvider.get());
    }

    public static Factory<CancelBookingPresenter> create(Provider<NetworkChecker> connectivityProvider) {  
        return new CancelBookingPresenterFactory(connectivityProvider);
    }
}
