/*
 * Fills the single PriceFormatter field of a BookingsAdapter from a provider that is fixed when
 * the injector is built.
 */
package com.lorvotix.avia.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingsAdapter_MembersInjector implements MembersInjector<BookingsAdapter> {
  private final Provider<com.lorvotix.logic.business.entity.price.PriceFormatter> formatterProvider;

  public BookingsAdapter_MembersInjector(Provider<com.lorvotix.logic.business.entity.price.PriceFormatter> formatterProvider) {  
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(BookingsAdapter instance) {
    // A null adapter fails with NullPointerException before the provider is asked for a formatter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting two adapters makes two get() calls.
    instance.priceFormatter = formatterProvider.get();
  }

  public static MembersInjector<BookingsAdapter> create(Provider<com.lorvotix.logic.business.entity.price.PriceFormatter> formatterProvider) {  
      return new BookingsAdapter_MembersInjector(formatterProvider);
  }
}
