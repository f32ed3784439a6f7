/*
 * Builds a new BookingPresenter on each get call, taking the repository from the provider supplied
 * at construction; create is a static shortcut for the constructor.
 */
package com.lorvotix.logic.bonuses.presentation;

import javax.inject.Provider;

import com.lorvotix.logic.bonuses.BonusesRepository;

import dagger.internal.Factory;

public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  private final Provider<BonusesRepository> provider;

  public BookingPresenterFactory(Provider<BonusesRepository> provider) {
    // This null check is a Java assert, so it runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BookingPresenter get() {
    return new BookingPresenter(provider.get());
  }

  public static Factory<BookingPresenter> create(Provider<BonusesRepository> provider) {
    return new BookingPresenterFactory(provider);
  }
}
