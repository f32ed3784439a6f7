/*
 * A stateless Dagger factory reached through one shared INSTANCE. Each get() returns a new
 * AgeLimit built with no dependencies.
 */
package com.lorvotix.logic.business.entity.passenger;

import dagger.internal.Factory;

public final class PassengerFormFactory implements Factory<AgeLimit> {

    private static final PassengerFormFactory INSTANCE = new PassengerFormFactory();

    @Override
    public AgeLimit get() {
        return new AgeLimit();
    }

    public static Factory<AgeLimit> instance() {
        return INSTANCE;
    }
}
