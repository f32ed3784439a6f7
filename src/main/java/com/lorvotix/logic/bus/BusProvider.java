/*
 * Holds one Otto bus, created when the class loads, that every getBus caller shares.
 */
package com.lorvotix.logic.bus;

import com.squareup.otto.Bus;

public final class BusProvider {

   private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }

    private BusProvider() { }
}
