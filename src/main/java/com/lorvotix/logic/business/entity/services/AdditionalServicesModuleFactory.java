/*
 * Dagger factory that turns the module and three providers into presenters. get() pulls a fresh
 * value from each provider on every call and passes them to providePresenter, so nothing is cached
 * here. create is the static way to build one.
 */
package com.lorvotix.logic.business.entity.services;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalServicesModuleFactory implements Factory<ServicesContainerPresenter> {
  private final AdditionalServicesModule module;
  private final Provider<PaymentDetailsManager> managerProvider;
  private final Provider<SessionStorage> sessionStorageProvider;
  private final Provider<TransitVisaChecker> transitVisaCheckerProvider;

  public AdditionalServicesModuleFactory(AdditionalServicesModule module, Provider<PaymentDetailsManager> managerProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<TransitVisaChecker> transitVisaCheckerProvider) {
    // These asserts only run when the JVM enables assertions. Otherwise a null argument is kept
    // and only fails once get() uses it.
    assert module != null;
    this.module = module;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert sessionStorageProvider != null;
    this.sessionStorageProvider = sessionStorageProvider;
    assert transitVisaCheckerProvider != null;
    this.transitVisaCheckerProvider = transitVisaCheckerProvider;
  }

  @Override
  public ServicesContainerPresenter get() {
    // A null from providePresenter ends in a NullPointerException carrying this message, so no
    // null presenter is ever returned.
    return Preconditions.checkNotNull(
        module.providePresenter(managerProvider.get(), sessionStorageProvider.get(), transitVisaCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServicesContainerPresenter> create(AdditionalServicesModule module,
      Provider<PaymentDetailsManager> managerProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<TransitVisaChecker> transitVisaCheckerProvider) {
    return new AdditionalServicesModuleFactory(module, managerProvider, sessionStorageProvider, transitVisaCheckerProvider);
  }
}
