/*
 * Dagger factory kept as one shared instance; each get call still builds a new
 * TransliteratorChooser with no arguments.
 */
package com.lorvotix.logic.search.state;

import dagger.internal.Factory;

public final class SearchStateFactory implements Factory<TransliteratorChooser> {
  private static final SearchStateFactory INSTANCE = new SearchStateFactory();

  @Override 
  public TransliteratorChooser get() {  
    return new TransliteratorChooser();
  }

  public static Factory<TransliteratorChooser> create() {  
    return INSTANCE;
  }
}
