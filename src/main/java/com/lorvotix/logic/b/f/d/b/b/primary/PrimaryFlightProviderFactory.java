/*
 * Builds a new PrimaryFlightProvider on each get() call from providers of the cart controller, the
 * filter finder and the list builder used as a fallback.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrimaryFlightProviderFactory implements Factory<PrimaryFlightProvider> {
  private final Provider<CartController> bookingRepositoryProvider;

  private final Provider<FilterFinder> itemFinderProvider;

  private final Provider<PrimaryFlightListBuilder> fallbackProvider;

  public PrimaryFlightProviderFactory(
      Provider<CartController> bookingRepositoryProvider, 
      Provider<FilterFinder> itemFinderProvider, 
      Provider<PrimaryFlightListBuilder> fallbackProvider) {  
    // Each check applies only when JVM assertions are enabled; a null provider otherwise surfaces
    // as a NullPointerException in get().
    assert bookingRepositoryProvider != null;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    assert itemFinderProvider != null;
    this.itemFinderProvider = itemFinderProvider;
    assert fallbackProvider != null;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public PrimaryFlightProvider get() {  
    // All three dependencies are fetched again on every call, so sharing between instances follows
    // the injected providers' scope.
    return new PrimaryFlightProvider(
        bookingRepositoryProvider.get(), itemFinderProvider.get(), fallbackProvider.get());
  }

  public static Factory<PrimaryFlightProvider> create(
      Provider<CartController> bookingRepositoryProvider, 
      Provider<FilterFinder> itemFinderProvider, 
      Provider<PrimaryFlightListBuilder> fallbackProvider) {  
    return new PrimaryFlightProviderFactory(
        bookingRepositoryProvider, itemFinderProvider, fallbackProvider);
  }
}
