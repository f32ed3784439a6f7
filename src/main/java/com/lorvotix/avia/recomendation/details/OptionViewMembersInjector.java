/*
 * Sets the priceFormatter of an OptionView from a Dagger provider. Each injection calls get()
 * again, and passing a null view throws NullPointerException before any field is touched.
 */
package com.lorvotix.avia.recomendation.details;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OptionViewMembersInjector implements MembersInjector<OptionView> {
  private final Provider<PriceFormatter> dataProvider;

  public OptionViewMembersInjector(Provider<PriceFormatter> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(OptionView instance) {
    injectView(instance);
  }

  public static MembersInjector<OptionView> create(Provider<PriceFormatter> dataProvider) {
    return new OptionViewMembersInjector(dataProvider);
  }

  public void injectView(OptionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.priceFormatter = dataProvider.get();
  }

}
