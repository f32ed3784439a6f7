/*
 * Sets the PriceFormatter field of a PriceView from a single provider and asks that provider once
 * per injected view.
 */
package com.lorvotix.avia.booking;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceView_MembersInjector implements MembersInjector<PriceView> {
  private final Provider<PriceFormatter> formatterProvider;

  public PriceView_MembersInjector(Provider<PriceFormatter> formatterProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(PriceView instance) {
    // A null view fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.priceFormatter = formatterProvider.get();
  }

  public static MembersInjector<PriceView> create(Provider<PriceFormatter> formatterProvider) {  
      return new PriceView_MembersInjector(formatterProvider);
  }
}
