/*
 * Dagger factory creating a new SearchTrigger per get() with the FareFamilyStorage its provider
 * returns; the trigger has no listener until setListener is called.
 */
package com.lorvotix.logic.search.trigger;

import javax.inject.Provider;

import com.lorvotix.logic.features.farefamily.FareFamilyStorage;

import dagger.internal.Factory;

public final class SearchTriggerFactory implements Factory<SearchTrigger> {
  private final Provider<FareFamilyStorage> sourceProvider;

  public SearchTriggerFactory(Provider<FareFamilyStorage> sourceProvider) {
    // Checked only when assertions are enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchTrigger get() {
    return new SearchTrigger(sourceProvider.get());
  }

  public static Factory<SearchTrigger> create(Provider<FareFamilyStorage> sourceProvider) {
    return new SearchTriggerFactory(sourceProvider);
  }
}
