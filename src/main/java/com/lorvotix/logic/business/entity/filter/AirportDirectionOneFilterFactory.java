/*
 * Supplies AirportDirectionOneFilter instances for dependency injection through one shared
 * factory. create always returns the same INSTANCE, while get and newFilter each build a new
 * filter whose airport list is still unset.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class AirportDirectionOneFilterFactory implements Factory<AirportDirectionOneFilter> {

    private static final AirportDirectionOneFilterFactory INSTANCE =
            new AirportDirectionOneFilterFactory();

    @Override
    public AirportDirectionOneFilter get() {
        return newFilter();
    }

    public AirportDirectionOneFilter newFilter() {
        return new AirportDirectionOneFilter();
    }

    public static Factory<AirportDirectionOneFilter> create() {
        return INSTANCE;
    }
}
