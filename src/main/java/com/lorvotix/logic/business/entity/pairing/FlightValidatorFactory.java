/*
 * Provider for FlightValidator that builds a new validator around a BlankChecker taken from its
 * provider on each get or createValidator call.
 */
package com.lorvotix.logic.business.entity.pairing;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.validation.BlankChecker;

public final class FlightValidatorFactory implements Factory<FlightValidator> {
  private final Provider<BlankChecker> provider;

  public FlightValidatorFactory(Provider<BlankChecker> provider) {
    // This is enforced only when assertions are enabled; otherwise a null provider fails later, in
    // createValidator.
    assert provider != null;
    this.provider = provider;
  }

  @Override public FlightValidator get() {
    return createValidator();
  }

  public FlightValidator createValidator() {
    return new FlightValidator(provider.get());
  }

  public static Factory<FlightValidator> create(Provider<BlankChecker> provider) {
    return new FlightValidatorFactory(provider);
  }
}
