/*
 * Supplies AirportDirectionZeroFilter instances for dependency injection. create always hands back
 * the one static INSTANCE, and each get or newFilter call builds a new filter that still needs
 * setAirports.
 */
package com.lorvotix.logic.business.entity.filter;

import dagger.internal.Factory;

public final class AirportDirectionZeroFilterFactory implements Factory<AirportDirectionZeroFilter> {

    private static final AirportDirectionZeroFilterFactory INSTANCE =
            new AirportDirectionZeroFilterFactory();

    @Override
    public AirportDirectionZeroFilter get() {
        return newFilter();
    }

    public AirportDirectionZeroFilter newFilter() {
        return new AirportDirectionZeroFilter();
    }

    public static Factory<AirportDirectionZeroFilter> create() {
        return INSTANCE;
    }
}
