/*
 * Dagger module that exposes OfferInfo as whatever PaymentDetailsManager.getPaymentDetails
 * returns.
 */
package com.lorvotix.logic.payment;

import dagger.Module;
import dagger.Provides;
import ua.lorvotix.api.contracts.OfferInfo;

@Module
public class ApiModule {

    @Provides
    OfferInfo provideApi(PaymentDetailsManager manager) {
        return manager.getPaymentDetails();
    }
}
