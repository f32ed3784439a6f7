package com.lorvotix.logic.bus;

import com.squareup.a.b_2;

public final class BusProvider {

   /**
    * One instance is shared for the whole process; the private constructor prevents others.
    */
   private static final b_2 bus = new b_2();

    public static b_2 getBus() {
        return bus;
    }

    private BusProvider() { }
}
