/*
 * Dagger factory whose single stateless instance is returned by create; each get call still builds
 * a new, empty FlightsCache, so separate get calls never share cached flights.
 */
package com.lorvotix.logic.flights;

@SuppressWarnings("ALL")
public final  class FlightsCacheFactory implements dagger.internal.Factory<FlightsCache>{
  private static final FlightsCacheFactory instance = new FlightsCacheFactory();

  @Override public com.lorvotix.logic.flights.FlightsCache get() {  
    return new com.lorvotix.logic.flights.FlightsCache();
  }

  public static dagger.internal.Factory<com.lorvotix.logic.flights.FlightsCache> create() { 
    return instance;
  }
}
