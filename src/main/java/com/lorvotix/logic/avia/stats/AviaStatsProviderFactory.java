/*
 * Builds AviaStatsProvider objects from two providers kept since construction. newInstance asks
 * both providers for a calculator and a cart service on every call, and get simply delegates to
 * it.
 */
package com.lorvotix.logic.avia.stats;

import com.lorvotix.logic.cart.CartService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaStatsProviderFactory implements Factory {
  private final Provider<AviaStatsCalculator> summarizerProvider;

  private final Provider<CartService> offersProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public AviaStatsProviderFactory(
      Provider<AviaStatsCalculator> summarizerProvider,
      Provider<CartService> offersProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null shows up later, when newInstance calls get on it.
    assert summarizerProvider != null;
    this.summarizerProvider = summarizerProvider;
    assert offersProvider != null;
    this.offersProvider = offersProvider;
  }

  public AviaStatsProvider newInstance() {
    return new AviaStatsProvider(
        summarizerProvider.get(),
        offersProvider.get());
  }

  public static Factory<AviaStatsProvider> create(
      Provider<AviaStatsCalculator> summarizerProvider,
      Provider<CartService> offersProvider) {
    return new AviaStatsProviderFactory(summarizerProvider, offersProvider);
  }
}
