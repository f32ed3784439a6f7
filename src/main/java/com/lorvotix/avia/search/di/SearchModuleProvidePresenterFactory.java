/*
 * Builds the last-search presenter on demand. Each get() takes a value from the listener, session
 * and repository providers and passes them to SearchModule.providePresenter. It then null-checks
 * the result. The static create method only forwards to the constructor.
 */
package com.lorvotix.avia.search.di;

import com.lorvotix.logic.business.entity.search3.SearchRepository;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.search.last.LastSearchContract.SearchResultListener;
import com.lorvotix.logic.business.search.last.LastSearchContract.SearchToggleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModuleProvidePresenterFactory implements Factory<SearchToggleListener> {
  private final SearchModule module;
  private final Provider<SearchResultListener> dependencyProvider;
  private final Provider<SessionStorage> entityProvider;
  private final Provider<SearchRepository> configProvider;

  public SearchModuleProvidePresenterFactory(
      SearchModule module,
      Provider<SearchResultListener> dependencyProvider,
      Provider<SessionStorage> entityProvider,
      Provider<SearchRepository> configProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert entityProvider != null;
    this.entityProvider = entityProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public SearchToggleListener get() {
    // The providers are queried in argument order on every call and nothing is cached. Two get()
    // calls therefore produce two presenters, because providePresenter creates a new one each
    // time.
    return Preconditions.checkNotNull(
        module.providePresenter(
            dependencyProvider.get(), entityProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchToggleListener> create(
      SearchModule module,
      Provider<SearchResultListener> dependencyProvider,
      Provider<SessionStorage> entityProvider,
      Provider<SearchRepository> configProvider) {
    return new SearchModuleProvidePresenterFactory(
        module, dependencyProvider, entityProvider, configProvider);
  }
}
