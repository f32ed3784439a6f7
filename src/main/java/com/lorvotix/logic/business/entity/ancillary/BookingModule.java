/*
 * Dagger module that supplies the OrderDataBuilder used for booking and brings the bindings of
 * SessionModule and ApiModule into the same graph. Each of the eight constructor arguments is
 * whatever the graph binds for that type, and they are passed in the same order as the parameters.
 */
package com.lorvotix.logic.business.entity.ancillary;

import dagger.Module;
import dagger.Provides;

import com.lorvotix.logic.features.payment.OrderDataBuilder;
import com.lorvotix.logic.business.entity.appinfo.AppVersion;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.business.entity.session.provider.SessionModule;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.session.provider.token.TokenSource;
import com.lorvotix.logic.payment.ApiModule;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment2.PaymentOptions;

import ua.lorvotix.api.contracts.OfferInfo;

@Module(includes = {
    SessionModule.class,
    ApiModule.class
})
public class BookingModule {

  // Has no scope annotation, so Dagger runs this method and builds a new OrderDataBuilder each
  // time one is injected.
  @Provides
  OrderDataBuilder provideBookingUseCase(
      SessionConfig sessionConfig,
      TokenStorage tokenStorage,
      TokenSource tokenSource,
      OfferInfo offerInfo,
      AppVersion appVersion,
      SessionStorage sessionStorage,
      PaymentDetailsManager paymentDetails,
      PaymentOptions paymentOptions) {
    return new OrderDataBuilder(
        sessionConfig,
        tokenStorage,
        tokenSource,
        offerInfo,
        appVersion,
        sessionStorage,
        paymentDetails,
        paymentOptions);
  }
}
