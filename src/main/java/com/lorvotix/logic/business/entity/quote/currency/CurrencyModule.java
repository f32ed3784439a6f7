/*
 * Dagger module that keeps the CurrencyView from its constructor and passes it into each
 * CurrencyPresenter it provides, together with an injected TotalPriceCalculator, PriceFormatter
 * and PriceLookup.
 */
package com.lorvotix.logic.business.entity.quote.currency;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.TotalPriceCalculator;
import com.lorvotix.logic.price.PriceLookup;

import dagger.Module;
import dagger.Provides;

@Module
public class CurrencyModule    {
    private CurrencyView view;

    public CurrencyModule(CurrencyView view) {
        this.view = view;
    }

    @Provides
    CurrencyPresenter providePresenter(TotalPriceCalculator source, PriceFormatter formatter, PriceLookup tracker) {
        return new CurrencyPresenter(view, source, formatter, tracker);
    }
}
