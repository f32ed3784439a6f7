/*
 * Dagger members injector for ChooseBaggageNonScrollableAdapter. It supplies the PriceFormatter
 * that the adapter's createView uses to format each item's price.
 */
package com.lorvotix.avia.additionalservices.baggage;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

public final class ChooseBaggageAdapterMembersInjector implements MembersInjector<ChooseBaggageNonScrollableAdapter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public ChooseBaggageAdapterMembersInjector(Provider<PriceFormatter> priceFormatterProvider) {  
    assert priceFormatterProvider != null;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<ChooseBaggageNonScrollableAdapter> create(Provider<PriceFormatter> priceFormatterProvider) {  
      return new ChooseBaggageAdapterMembersInjector(priceFormatterProvider);
  }

  @Override
  public void injectMembers(ChooseBaggageNonScrollableAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter constructor calls this injection after super(...), and priceFormatter must be
    // set before any row is built.
    instance.priceFormatter = priceFormatterProvider.get();
  }
}
