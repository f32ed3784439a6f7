/*
 * Sets the presenter, PaymentDetailsManager and VisaDialogListenerHolder fields of an InsuranceCV
 * from three providers. The constructor, also reached through create, stores the providers.
 * injectMembers hands straight to injectFields, which takes one value from each provider per call.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import com.lorvotix.avia.additionalservices.VisaDialogListenerHolder;
import com.lorvotix.logic.business.entity.avia.booking.BookingContract;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceCvMembersInjector implements MembersInjector<InsuranceCV> {
  private final Provider<BookingContract.Starter> presenterProvider;

  private final Provider<PaymentDetailsManager> interactorProvider;

  private final Provider<VisaDialogListenerHolder> servicesControllerProvider;

  public InsuranceCvMembersInjector(
      Provider<BookingContract.Starter> presenterProvider,
      Provider<PaymentDetailsManager> interactorProvider,
      Provider<VisaDialogListenerHolder> servicesControllerProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider passes and
    // surfaces later as a NullPointerException inside injectFields.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert servicesControllerProvider != null;
    this.servicesControllerProvider = servicesControllerProvider;
  }

  public static MembersInjector<InsuranceCV> create(
      Provider<BookingContract.Starter> presenterProvider,
      Provider<PaymentDetailsManager> interactorProvider,
      Provider<VisaDialogListenerHolder> servicesControllerProvider) {

    return new InsuranceCvMembersInjector(
        presenterProvider, interactorProvider, servicesControllerProvider);
  }

  @Override
  public void injectMembers(InsuranceCV instance) {
    injectFields(instance);
  }

  /**
   * Throws on a null target before any provider is read. The three fields are then assigned in the
   * order the providers are declared.
   */
  public void injectFields(InsuranceCV instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.servicesController = servicesControllerProvider.get();
  }

}
