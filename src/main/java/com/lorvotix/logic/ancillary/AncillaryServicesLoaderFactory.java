/*
 * Dagger factory for AncillaryServicesLoader. It keeps one provider per constructor dependency
 * (session storage, pack repository and language config) and asks each of them again on every
 * get(), so each call returns a new loader.
 */
package com.lorvotix.logic.ancillary;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AncillaryServicesLoaderFactory implements Factory<AncillaryServicesLoader> {
  private final Provider<SessionStorage> sessionStorageProvider;
  private final Provider<PaymentPackRepository> bookingStoreProvider;
  private final Provider<SessionConfig> languageProviderProvider;

  public AncillaryServicesLoaderFactory(Provider<SessionStorage> sessionStorageProvider,
      Provider<PaymentPackRepository> bookingStoreProvider,
      Provider<SessionConfig> languageProviderProvider) {
    // These asserts check only when assertions are enabled; without them a null provider fails
    // only at the first get().
    assert sessionStorageProvider != null;
    this.sessionStorageProvider = sessionStorageProvider;
    assert bookingStoreProvider != null;
    this.bookingStoreProvider = bookingStoreProvider;
    assert languageProviderProvider != null;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public AncillaryServicesLoader get() {
    // The arguments follow the constructor order of session storage, then pack repository, then
    // language config; swapping two of them would not compile, because their types differ.
    return new AncillaryServicesLoader(
        sessionStorageProvider.get(), bookingStoreProvider.get(), languageProviderProvider.get());
  }

  /**
   * A static entry point that returns the factory typed as the Factory interface.
   */
  public static Factory<AncillaryServicesLoader> create(
      Provider<SessionStorage> sessionStorageProvider,
      Provider<PaymentPackRepository> bookingStoreProvider,
      Provider<SessionConfig> languageProviderProvider) {
    return new AncillaryServicesLoaderFactory(
        sessionStorageProvider, bookingStoreProvider, languageProviderProvider);
  }
}
