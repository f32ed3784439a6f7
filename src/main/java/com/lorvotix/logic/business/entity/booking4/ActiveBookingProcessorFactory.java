/*
 * A Dagger factory that builds a new ActiveBookingProcessor on each get() call. It passes in the
 * repository and checker its two providers return at that moment. Instances are normally obtained
 * through the static create method.
 */
package com.lorvotix.logic.business.entity.booking4;

import dagger.internal.Factory;

public final class ActiveBookingProcessorFactory implements Factory<ActiveBookingProcessor> {

    private final javax.inject.Provider<BookingRepository> repositoryProvider;

    private final javax.inject.Provider<ActiveFlightChecker> checkerProvider;

    public ActiveBookingProcessorFactory(javax.inject.Provider<BookingRepository> repositoryProvider, javax.inject.Provider<ActiveFlightChecker> checkerProvider) {
        // These asserts run only when the JVM enables assertions. With assertions off, a null
        // provider is stored here and fails later with a NullPointerException in get().
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert checkerProvider != null;
        this.checkerProvider = checkerProvider;
    }

    @Override
    public ActiveBookingProcessor get() {

        // Whether repository and checker instances are shared between processors depends entirely
        // on what the providers return.
        return new ActiveBookingProcessor(repositoryProvider.get(), checkerProvider.get());
    }

    public static Factory<ActiveBookingProcessor> create(javax.inject.Provider<BookingRepository> repositoryProvider, javax.inject.Provider<ActiveFlightChecker> checkerProvider) {
        return new ActiveBookingProcessorFactory(repositoryProvider, checkerProvider);
    }
}
