/*
 * Dagger factory for FlightListPresenter, holding one provider per constructor argument.
 */
package com.lorvotix.logic.business.callbacks.avia;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.booking4.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightListPresenterFactory implements Factory<FlightListPresenter> {
    private final Provider<TokenStorage> searchParamsProvider;
    private final Provider<FlightSearchPresenter> presenterProvider;
    private final Provider<NetworkChecker> connectivityProvider;
    private final Provider<BookingRepository> storageProvider;

    public FlightListPresenterFactory(Provider<TokenStorage> searchParamsProvider, Provider<FlightSearchPresenter> presenterProvider, Provider<NetworkChecker> connectivityProvider, Provider<BookingRepository> storageProvider) {  
        // These asserts only fire with JVM assertions enabled; otherwise a null provider is stored
        // and fails only when get() calls it.
        assert searchParamsProvider != null;
        this.searchParamsProvider = searchParamsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
    }

    @Override
    public FlightListPresenter get() {  
        // Each call pulls instances from all four providers in constructor order and builds a new
        // presenter; whether the dependencies are shared depends on how the providers are scoped.
        return new FlightListPresenter(searchParamsProvider.get(), presenterProvider.get(), connectivityProvider.get(), storageProvider.get());
    }

    /**
     * Static entry point returning a new factory over the given providers.
     */
    public static Factory<FlightListPresenter> create(Provider<TokenStorage> searchParamsProvider, Provider<FlightSearchPresenter> presenterProvider, Provider<NetworkChecker> connectivityProvider, Provider<BookingRepository> storageProvider) {  
        return new FlightListPresenterFactory(searchParamsProvider, presenterProvider, connectivityProvider, storageProvider);
    }
}
