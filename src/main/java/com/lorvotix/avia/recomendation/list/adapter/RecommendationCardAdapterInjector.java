/*
 * Supplies the card adapter's PriceFormatter. The constructor stores the provider; injectMembers
 * forwards to injectAdapter, which rejects a null adapter and assigns one get result to
 * priceFormatter.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationCardAdapterInjector implements MembersInjector<RecommendationCardAdapter> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public RecommendationCardAdapterInjector(
      Provider<PriceFormatter> priceFormatterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert priceFormatterProvider != null;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<RecommendationCardAdapter> create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new RecommendationCardAdapterInjector(
        priceFormatterProvider);
  }

  @Override
  public void injectMembers(RecommendationCardAdapter instance) {
    injectAdapter(instance);
  }

  public void injectAdapter(RecommendationCardAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.priceFormatter = priceFormatterProvider.get();
  }
}
