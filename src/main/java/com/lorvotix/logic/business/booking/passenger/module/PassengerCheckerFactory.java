/*
 * Dagger factory that returns PassengerModule's type filter on each get, which is a new
 * PassengerTypeFilter per call. It throws a NullPointerException if the module returns null.
 * create wraps a module in a new factory.
 */
package com.lorvotix.logic.business.booking.passenger.module;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerCheckerFactory implements Factory<FilterContracts.TypeFilter> {
    private final PassengerModule module;

    public PassengerCheckerFactory(PassengerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FilterContracts.TypeFilter get() {
        return Preconditions.checkNotNull(module.provideChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilterContracts.TypeFilter> create(PassengerModule module) {
        return new PassengerCheckerFactory(module);
    }};
