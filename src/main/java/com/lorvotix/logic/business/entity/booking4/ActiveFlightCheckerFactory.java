/*
 * A stateless Dagger factory handed out as one shared INSTANCE. Every get() call builds a new
 * ActiveFlightChecker, which needs no dependencies.
 */
package com.lorvotix.logic.business.entity.booking4;

import dagger.internal.Factory;

public final class ActiveFlightCheckerFactory implements Factory<ActiveFlightChecker> {

    private static final ActiveFlightCheckerFactory INSTANCE = new ActiveFlightCheckerFactory();

    @Override
    public ActiveFlightChecker get() {
        return new ActiveFlightChecker();
    }

    public static Factory<ActiveFlightChecker> instance() {
        return INSTANCE;
    }
}
