/*
 * Builds a VersionChecker for dependency injection from three providers: the app version, a
 * VersionComparator and a MinVersionFetcher. Each get or provide call pulls a value from every
 * provider and constructs a new checker. Any sharing of those dependencies is therefore decided by
 * the providers, not here.
 */
package com.lorvotix.logic.business.entity.version;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.appinfo.AppVersion;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class CheckoutInteractorFactory implements Factory {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<VersionComparator> versionComparatorProvider;

  private final Provider<MinVersionFetcher> minVersionFetcherProvider;

  public CheckoutInteractorFactory(
      Provider<AppVersion> appVersionProvider,
      Provider<VersionComparator> versionComparatorProvider,
      Provider<MinVersionFetcher> minVersionFetcherProvider) {
    // These assertions guard against null providers only when the JVM runs with assertions
    // enabled.
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert versionComparatorProvider != null;
    this.versionComparatorProvider = versionComparatorProvider;
    assert minVersionFetcherProvider != null;
    this.minVersionFetcherProvider = minVersionFetcherProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // The values are passed in constructor order: version, comparator, then fetcher.
  public VersionChecker provide() {
    return new VersionChecker(appVersionProvider.get(), versionComparatorProvider.get(), minVersionFetcherProvider.get());
  }

  public static Factory<VersionChecker> create(
      Provider<AppVersion> appVersionProvider,
      Provider<VersionComparator> versionComparatorProvider,
      Provider<MinVersionFetcher> minVersionFetcherProvider) {
    return new CheckoutInteractorFactory(appVersionProvider, versionComparatorProvider, minVersionFetcherProvider);
  }
}
