/*
 * Dagger factory that builds an OrderDataBuilder through BookingModule. It keeps the module and
 * one Provider per dependency. Each get() asks every provider for a value, passes the eight values
 * to provideBookingUseCase in order, and rejects a null result.
 */
package com.lorvotix.logic.business.entity.ancillary;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lorvotix.logic.features.payment.OrderDataBuilder;
import com.lorvotix.logic.business.entity.appinfo.AppVersion;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment2.PaymentOptions;

import ua.lorvotix.api.contracts.OfferInfo;

public final class BookingModuleFactory implements Factory<OrderDataBuilder> {

  /**
   * Held as an instance because provideBookingUseCase is an instance method of the module.
   */
  private final BookingModule module;
  /**
   * Each provider is queried again on every get(), so whether a dependency is shared or new
   * depends on how that provider is bound, not on this factory.
   */
  private final Provider<SessionConfig> sessionConfigProvider;
  private final Provider<TokenStorage> tokenStorageProvider;
  private final Provider<TokenSource> tokenSourceProvider;
  private final Provider<OfferInfo> offerInfoProvider;
  private final Provider<AppVersion> appVersionProvider;
  private final Provider<SessionStorage> sessionStorageProvider;
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;
  private final Provider<PaymentOptions> paymentOptionsProvider;

  public BookingModuleFactory(
      BookingModule module,
      Provider<SessionConfig> sessionConfigProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<TokenSource> tokenSourceProvider,
      Provider<OfferInfo> offerInfoProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
      Provider<PaymentOptions> paymentOptionsProvider) {
    // These null checks are Java assertions and run only when assertions are enabled; with them
    // off, a null argument is stored and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert sessionConfigProvider != null;
    this.sessionConfigProvider = sessionConfigProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
    assert tokenSourceProvider != null;
    this.tokenSourceProvider = tokenSourceProvider;
    assert offerInfoProvider != null;
    this.offerInfoProvider = offerInfoProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert sessionStorageProvider != null;
    this.sessionStorageProvider = sessionStorageProvider;
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
    assert paymentOptionsProvider != null;
    this.paymentOptionsProvider = paymentOptionsProvider;
  }

  @Override
  public OrderDataBuilder get() {
    return createBookingUseCase();
  }

  public OrderDataBuilder createBookingUseCase() {
    // Provider values are fetched in parameter order before the module method runs; if the module
    // returns null, Preconditions.checkNotNull throws a NullPointerException carrying the message
    // below instead of returning null.
    return Preconditions.checkNotNull(module.provideBookingUseCase(
        sessionConfigProvider.get(),
        tokenStorageProvider.get(),
        tokenSourceProvider.get(),
        offerInfoProvider.get(),
        appVersionProvider.get(),
        sessionStorageProvider.get(),
        paymentDetailsManagerProvider.get(),
        paymentOptionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it passes all arguments through unchanged and returns
   * the instance typed as Factory.
   */
  public static Factory<OrderDataBuilder> create(
      BookingModule module,
      Provider<SessionConfig> sessionConfigProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<TokenSource> tokenSourceProvider,
      Provider<OfferInfo> offerInfoProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
      Provider<PaymentOptions> paymentOptionsProvider) {
    return new BookingModuleFactory(
        module,
        sessionConfigProvider,
        tokenStorageProvider,
        tokenSourceProvider,
        offerInfoProvider,
        appVersionProvider,
        sessionStorageProvider,
        paymentDetailsManagerProvider,
        paymentOptionsProvider);
  }
}
