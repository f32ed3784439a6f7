/*
 * Dagger factory that creates a new MarketNameProvider on each get(), taking the Application from
 * the provider at that moment.
 */
package com.lorvotix.logic.business.entity.appinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketNameProviderFactory implements Factory<MarketNameProvider> {
  private final Provider<Application> applicationProvider;

  @Override
  public MarketNameProvider get() {
    return newMarketNameProvider();
  }

  public MarketNameProviderFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public MarketNameProvider newMarketNameProvider() {
    // No instance is shared between calls. MarketNameProvider holds only the application, so
    // separate instances return the same string.
    return new MarketNameProvider(applicationProvider.get());
  }

  public static Factory<MarketNameProvider> create(Provider<Application> applicationProvider) {
    return new MarketNameProviderFactory(applicationProvider);
  }
}
