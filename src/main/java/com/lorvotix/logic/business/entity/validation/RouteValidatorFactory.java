/*
 * Shared stateless Dagger factory: create() returns the single static instance, and each get()
 * builds a new RouteValidator.
 */
package com.lorvotix.logic.business.entity.validation;

import dagger.internal.Factory;

public final class RouteValidatorFactory implements Factory<RouteValidator> {
  private static final RouteValidatorFactory INSTANCE = new RouteValidatorFactory();

  @Override
  public RouteValidator get() {
    return newRouteValidator();
  }

  public RouteValidator newRouteValidator() {
    return new RouteValidator();
  }

  public static Factory<RouteValidator> create() {
    return INSTANCE;
  }
}
