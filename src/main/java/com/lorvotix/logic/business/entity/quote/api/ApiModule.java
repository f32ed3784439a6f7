/*
 * Dagger module that holds the ApiView given to its constructor and passes it into every
 * ApiPresenter it provides, along with an injected PaymentDetailsManager and PriceFormatter.
 */
package com.lorvotix.logic.business.entity.quote.api;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiModule {
    private ApiView view;

    public ApiModule(ApiView view) {
        this.view = view;
    }

    @Provides
    public ApiPresenter providePresenter(PaymentDetailsManager paymentDetailsManager, PriceFormatter formatter) {
        return new ApiPresenter(view, paymentDetailsManager, formatter);
    }
}
