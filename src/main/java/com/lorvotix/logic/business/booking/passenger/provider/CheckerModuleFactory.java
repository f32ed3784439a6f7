/*
 * Dagger factory for CheckerModule's type filter. get asks the module for a filter on every call
 * and throws a NullPointerException if the module returns null. create wraps a module in a new
 * factory.
 */
package com.lorvotix.logic.business.booking.passenger.provider;

import com.lorvotix.logic.business.passengers.filter.FilterContracts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckerModuleFactory implements Factory<FilterContracts.TypeFilter> {
    private final CheckerModule module;

    public CheckerModuleFactory(CheckerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FilterContracts.TypeFilter get() {
        return Preconditions.checkNotNull(module.provideChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilterContracts.TypeFilter> create(CheckerModule module) {
        return new CheckerModuleFactory(module);
    }};
