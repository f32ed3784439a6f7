/*
 * Dagger module that keeps the FareView from its constructor and supplies it to each FarePresenter
 * it provides, along with an injected ServicePriceCalculator and PriceFormatter.
 */
package com.lorvotix.logic.business.entity.quote.fare;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.ServicePriceCalculator;

import dagger.Module;
import dagger.Provides;

@Module
public class FareModule    {
    private FareView view;

    public FareModule(FareView view) {
        this.view = view;
    }

    @Provides
    FarePresenter providePresenter(ServicePriceCalculator source, PriceFormatter formatter) {
        return new FarePresenter(view, source, formatter);
    }
}
