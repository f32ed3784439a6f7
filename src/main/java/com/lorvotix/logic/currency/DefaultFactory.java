/*
 * Dagger factory for CisCurrencyChecker that takes no dependencies; a single shared INSTANCE hands
 * out a new checker on every get() call.
 */
package com.lorvotix.logic.currency;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<CisCurrencyChecker> {
    private static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public CisCurrencyChecker get() {
        return newInstance();
    }

    public CisCurrencyChecker newInstance() {
        return new CisCurrencyChecker();
    }

    public static Factory<CisCurrencyChecker> getInstance() {
        return INSTANCE;
    }
}
