/*
 * Fills the presenter and listController fields of an AdditionalServicesCV, each from its provider
 * at injection time. The view calls this from initViews during construction, before it calls any
 * presenter method.
 */
package com.lorvotix.avia.additionalservices.services;

import com.lorvotix.logic.business.entity.presenter.PresenterContract;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalServicesCVMembersInjector implements MembersInjector<AdditionalServicesCV> {
  private final Provider<PresenterContract.Presenter> presenterProvider;

  private final Provider<PaymentDetailsManager> listControllerProvider;

  public AdditionalServicesCVMembersInjector(
      Provider<PresenterContract.Presenter> presenterProvider,
      Provider<PaymentDetailsManager> listControllerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert listControllerProvider != null;
    this.listControllerProvider = listControllerProvider;
  }

  public static MembersInjector<AdditionalServicesCV> create(
      Provider<PresenterContract.Presenter> presenterProvider,
      Provider<PaymentDetailsManager> listControllerProvider) {
    return new AdditionalServicesCVMembersInjector(presenterProvider, listControllerProvider);
  }

  @Override
  public void injectMembers(AdditionalServicesCV instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter type comes from PresenterContract, and its binding is expected from the module
    // the view is injected with.
    instance.presenter = presenterProvider.get();
    instance.listController = listControllerProvider.get();
  }
}
