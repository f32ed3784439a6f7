/*
 * Dagger factory that builds a new AirlineItemsPresenter on every get(), each holding its own
 * AirlineItemsFetcher from the provider; the view is left unset.
 */
package com.lorvotix.logic.booking.airlines;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AirlineItemsPresenterFactory implements Factory<AirlineItemsPresenter> {
  private final Provider<AirlineItemsFetcher> fetcherProvider;

  public AirlineItemsPresenterFactory(Provider<AirlineItemsFetcher> fetcherProvider) {
    // This null check runs only with assertions enabled.
    assert fetcherProvider != null;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public AirlineItemsPresenter get() {
    return new AirlineItemsPresenter(fetcherProvider.get());
  }

  public static Factory<AirlineItemsPresenter> create(Provider<AirlineItemsFetcher> fetcherProvider) {
    return new AirlineItemsPresenterFactory(fetcherProvider);
  }
}
