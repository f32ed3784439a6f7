package com.lorvotix.logic.search.state;

import b.a.a_2;
import dagger.internal.Factory;

/**
 * Nothing is cached: each get() builds a new TransliterationService around the
 * TransliteratorChooser from the field.
 */
public final class SearchCacheFactory implements Factory<TransliterationService> {
  private final a_2<TransliteratorChooser> provider;

  public SearchCacheFactory(a_2<TransliteratorChooser> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public TransliterationService get() {  
    return new TransliterationService(provider.get());
  }

  public static Factory<TransliterationService> create(a_2<TransliteratorChooser> provider) {  
    return new SearchCacheFactory(provider);
  }
}
