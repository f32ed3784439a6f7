/*
 * Dagger factory for AirportItemConverter: one shared factory object serves every caller, but each
 * get or createInstance call builds a new converter.
 */
package com.lorvotix.logic.search.airports;

import dagger.internal.Factory;

public final class AirportItemConverterFactory implements Factory<AirportItemConverter> {
  private static final AirportItemConverterFactory instance = new AirportItemConverterFactory();

  @Override
  public AirportItemConverter get() {
    return createInstance();
  }

  public AirportItemConverter createInstance() {
    return new AirportItemConverter();
  }

  public static Factory<AirportItemConverter> create() {  
    return instance;
  }
}
