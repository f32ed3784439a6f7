/*
 * Dagger factory for PassengerModel: create returns one shared factory instance, while get builds
 * a new model on each call.
 */
package com.lorvotix.logic.business.passengers.model;

import dagger.internal.Factory;

public final class PassengerModel_Factory implements Factory<PassengerModel> {
  private static final PassengerModel_Factory INSTANCE = new PassengerModel_Factory();

  @Override
  public PassengerModel get() {  
    return new PassengerModel();
  }

  public static Factory<PassengerModel> create(){  
    return INSTANCE;
  }
}
