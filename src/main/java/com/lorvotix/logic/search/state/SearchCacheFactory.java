/*
 * Dagger factory that builds a new TransliterationService on each get call, around the
 * TransliteratorChooser its provider returns at that moment.
 */
package com.lorvotix.logic.search.state;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchCacheFactory implements Factory<TransliterationService> {
  private final Provider<TransliteratorChooser> provider;

  public SearchCacheFactory(Provider<TransliteratorChooser> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public TransliterationService get() {  
    return new TransliterationService(provider.get());
  }

  public static Factory<TransliterationService> create(Provider<TransliteratorChooser> provider) {  
    return new SearchCacheFactory(provider);
  }
}
