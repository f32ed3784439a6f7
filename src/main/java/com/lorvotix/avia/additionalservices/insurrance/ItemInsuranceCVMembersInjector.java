/*
 * Fills an ItemInsuranceCV's priceFormatter and servicesController fields from two Dagger
 * providers; create builds the injector, and injectMembers assigns both fields on each call.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemInsuranceCVMembersInjector implements MembersInjector<ItemInsuranceCV> {
  private final Provider<PriceFormatter> insuranceProvider;
  private final Provider<VisaDialogListenerHolder> additionalServicesProvider;

  public ItemInsuranceCVMembersInjector(
      Provider<PriceFormatter> insuranceProvider,
      Provider<VisaDialogListenerHolder> additionalServicesProvider) {  
    // Asserts run only with assertions enabled, so otherwise a null provider fails later, in
    // injectMembers.
    assert insuranceProvider != null;
    this.insuranceProvider = insuranceProvider;
    assert additionalServicesProvider != null;
    this.additionalServicesProvider = additionalServicesProvider;
  }

  @Override
  public void injectMembers(ItemInsuranceCV instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on their binding
    // scope.
    instance.priceFormatter = insuranceProvider.get();
    instance.servicesController = additionalServicesProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ItemInsuranceCV> create(
      Provider<PriceFormatter> insuranceProvider,
      Provider<VisaDialogListenerHolder> additionalServicesProvider) {    return new ItemInsuranceCVMembersInjector(insuranceProvider, additionalServicesProvider);
  }
}
