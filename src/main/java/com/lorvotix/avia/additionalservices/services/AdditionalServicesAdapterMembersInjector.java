/*
 * Fills the two injectable fields of an AdditionalServicesAdapter: formatter gets a PriceFormatter
 * and serviceListener gets a VisaDialogListenerHolder, each from its provider at injection time.
 * The adapter calls this through its component on every createView, so these providers are asked
 * again once per row built.
 */
package com.lorvotix.avia.additionalservices.services;

import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalServicesAdapterMembersInjector implements MembersInjector<AdditionalServicesAdapter> {
  private final Provider<PriceFormatter> formatterProvider;

  private final Provider<VisaDialogListenerHolder> listenerProvider;

  public AdditionalServicesAdapterMembersInjector(
      Provider<PriceFormatter> formatterProvider, Provider<VisaDialogListenerHolder> listenerProvider) {
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<AdditionalServicesAdapter> create(
      Provider<PriceFormatter> formatterProvider, Provider<VisaDialogListenerHolder> listenerProvider) {
    return new AdditionalServicesAdapterMembersInjector(formatterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesAdapter instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private in the adapter, which is why this class sits in the same
    // package.
    instance.formatter = formatterProvider.get();
    instance.serviceListener = listenerProvider.get();
  }
}
