/*
 * Fills the three injected fields of a BonusesCV from Dagger providers. create or the constructor
 * keeps the providers. injectMembers delegates to injectFields, which pulls one value from each
 * provider on every call.
 */
package com.lorvotix.avia.additionalservices.bonuses;

import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.bonuscards.AvailableBonusesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusesCvMembersInjector implements MembersInjector<BonusesCV> {
  private final Provider<PaymentDetailsManager> interactorProvider;

  private final Provider<VisaDialogListenerHolder> servicesControllerProvider;

  private final Provider<AvailableBonusesPresenter> presenterProvider;

  public BonusesCvMembersInjector(
      Provider<PaymentDetailsManager> interactorProvider,
      Provider<VisaDialogListenerHolder> servicesControllerProvider,
      Provider<AvailableBonusesPresenter> presenterProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside injectFields.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert servicesControllerProvider != null;
    this.servicesControllerProvider = servicesControllerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusesCV> create(
      Provider<PaymentDetailsManager> interactorProvider,
      Provider<VisaDialogListenerHolder> servicesControllerProvider,
      Provider<AvailableBonusesPresenter> presenterProvider) {

    return new BonusesCvMembersInjector(
        interactorProvider, servicesControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BonusesCV instance) {
    injectFields(instance);
  }

  /**
   * Rejects a null target before any provider is read. Whether get returns a new object or a
   * shared one each time depends on how each provider is bound.
   */
  public void injectFields(BonusesCV instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.servicesController = servicesControllerProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
