package com.lorvotix.logic.business.entity.pairing;

import b.a.a_2;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.validation.BlankChecker;

/**
 * Builds a new FlightValidator on each get(), using the BlankChecker the provider returns at that
 * call.
 */
public final class FlightValidatorFactory implements Factory<FlightValidator> {
  private final a_2<BlankChecker> provider;

  public FlightValidatorFactory(a_2<BlankChecker> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override public FlightValidator get() {
    return createValidator();
  }

  public FlightValidator createValidator() {
    return new FlightValidator(provider.get());
  }

  public static Factory<FlightValidator> create(a_2<BlankChecker> provider) {
    return new FlightValidatorFactory(provider);
  }
}
