/*
 * Hands out one shared factory whose get and newInstance each build a new CardNumberValidator,
 * which takes no dependencies.
 */
package com.lorvotix.logic.bonuscards;

import dagger.internal.Factory;

public final class SearchApiFactory implements Factory {
  private static final SearchApiFactory INSTANCE = new SearchApiFactory();

  @Override
  public Object get() {
    return newInstance();
  }

  public CardNumberValidator newInstance() {
    return new CardNumberValidator();
  }

  public static Factory<CardNumberValidator> create() {
    return INSTANCE;
  }
}
