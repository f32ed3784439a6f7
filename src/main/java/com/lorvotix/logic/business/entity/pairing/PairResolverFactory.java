/*
 * Provider for PairResolver that assembles it from three providers, one each for the ItemsLoader,
 * FlightValidator and FlightFinder, queried afresh on every get.
 */
package com.lorvotix.logic.business.entity.pairing;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.search2.ItemsLoader;

public final class PairResolverFactory implements Factory<PairResolver> {
  private final Provider<ItemsLoader> repositoryProvider;

  private final Provider<FlightValidator> validatorProvider;

  private final Provider<FlightFinder> finderProvider;

  public PairResolverFactory(
      Provider<ItemsLoader> repositoryProvider,
      Provider<FlightValidator> validatorProvider,
      Provider<FlightFinder> finderProvider) {
    // These assertions guard against null providers only when enabled with -ea; without them, a
    // null shows up as a NullPointerException in createResolver.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert finderProvider != null;
    this.finderProvider = finderProvider;
  }

  @Override public PairResolver get() {
    return createResolver();
  }

  public PairResolver createResolver() {
    // The providers are queried in repository, validator, finder order, matching the parameter
    // order of the PairResolver constructor.
    return new PairResolver(
        repositoryProvider.get(), validatorProvider.get(), finderProvider.get());
  }

  public static Factory<PairResolver> create(
      Provider<ItemsLoader> repositoryProvider,
      Provider<FlightValidator> validatorProvider,
      Provider<FlightFinder> finderProvider) {
    return new PairResolverFactory(repositoryProvider, validatorProvider, finderProvider);
  }
}
