/*
 * Returns the listener held by a SearchModule each time get() is called. A null from
 * provideDependency is rejected with a NullPointerException carrying the given message. A module
 * built with a null listener therefore fails here rather than further down.
 */
package com.lorvotix.avia.search.di;

import com.lorvotix.logic.business.search.last.LastSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModuleProvideDependencyFactory
    implements Factory<LastSearchContract.SearchResultListener> {
  private final SearchModule module;

  public SearchModuleProvideDependencyFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LastSearchContract.SearchResultListener get() {
    return Preconditions.checkNotNull(
        module.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LastSearchContract.SearchResultListener> create(SearchModule module) {
    return new SearchModuleProvideDependencyFactory(module);
  }
}
