/*
 * Dagger provider that obtains SearchRepository instances by calling
 * SearchModule.provideSearchRepository with the application supplied by its provider.
 */
package com.lorvotix.logic.business.entity.search3;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModuleFactory implements Factory<SearchRepository> {
  private final SearchModule module;

  private final Provider<Application> applicationProvider;

  public SearchModuleFactory(
      SearchModule module,
      Provider<Application> applicationProvider) {
    // These null checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override public SearchRepository get() {
    return createRepository();
  }

  public SearchRepository createRepository() {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideSearchRepository(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRepository> create(
      SearchModule module,
      Provider<Application> applicationProvider) {
    return new SearchModuleFactory(module, applicationProvider);
  }
}
