/*
 * Builds a BookingFlow for dependency injection: each get call pulls a network checker, validator
 * and presenter from their providers and passes them to a new BookingFlow, which still needs
 * setView before book is used.
 */
package com.lorvotix.logic.business.entity.booking3;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.emailcheck.EmailCheckPresenter;
import com.lorvotix.logic.business.entity.emailcheck.EmailFormatValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingFlowFactory implements Factory<BookingFlow> {
    private final Provider<NetworkChecker> connectivityProvider;
    private final Provider<EmailFormatValidator> bookerProvider;
    private final Provider<EmailCheckPresenter> confirmerProvider;

    public BookingFlowFactory(Provider<NetworkChecker> connectivityProvider,
            Provider<EmailFormatValidator> bookerProvider,
            Provider<EmailCheckPresenter> confirmerProvider) {

        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and throws a NullPointerException at the first get.
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert bookerProvider != null;
        this.bookerProvider = bookerProvider;
        assert confirmerProvider != null;
        this.confirmerProvider = confirmerProvider;
    }

    @Override
    public BookingFlow get() {
        // The providers are asked in constructor argument order, network first, and a new
        // BookingFlow is returned on every call.
        return new BookingFlow(
            connectivityProvider.get(), bookerProvider.get(), confirmerProvider.get());
    }

    public static Factory<BookingFlow> create(
            Provider<NetworkChecker> connectivityProvider,
            Provider<EmailFormatValidator> bookerProvider,
            Provider<EmailCheckPresenter> confirmerProvider) {
        return new BookingFlowFactory(connectivityProvider, bookerProvider, confirmerProvider);
    }

}
