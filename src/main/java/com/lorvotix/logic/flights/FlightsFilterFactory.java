/*
 * Dagger factory that shares one stateless instance through create, while each get call returns a
 * fresh FlightsFilter; the filter has no fields, so its instances are interchangeable.
 */
package com.lorvotix.logic.flights;

@SuppressWarnings("ALL")
public final  class FlightsFilterFactory implements dagger.internal.Factory<FlightsFilter>{
  private static final FlightsFilterFactory instance = new FlightsFilterFactory();

  @Override public com.lorvotix.logic.flights.FlightsFilter get() {  
    return new com.lorvotix.logic.flights.FlightsFilter();
  }

  public static dagger.internal.Factory<com.lorvotix.logic.flights.FlightsFilter> create() { 
    return instance;
  }
}
