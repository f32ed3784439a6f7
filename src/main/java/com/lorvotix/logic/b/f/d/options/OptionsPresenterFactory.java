/*
 * Stateless Factory shared as one INSTANCE; each get still creates a new OptionsPresenter.
 */
package com.lorvotix.logic.b.f.d.options;

import dagger.internal.Factory;

public final class OptionsPresenterFactory implements Factory<OptionsPresenter> {
  private static final OptionsPresenterFactory INSTANCE = new OptionsPresenterFactory();

  @Override
  public OptionsPresenter get() {
    return new OptionsPresenter();
  }

  public static Factory<OptionsPresenter> createFactory() {
    return INSTANCE;
  }
}
