/*
 * Dagger module that keeps the ItemView from its constructor and passes it to each ItemPresenter
 * it provides, together with an injected FeePriceCalculator and PriceFormatter.
 */
package com.lorvotix.logic.business.entity.quote.item;

import com.lorvotix.logic.business.entity.price.FeePriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemModule    {
    private ItemView view;

    public ItemModule(ItemView view) {
        this.view = view;
    }

    @Provides
    ItemPresenter providePresenter(FeePriceCalculator source, PriceFormatter formatter) {
        return new ItemPresenter(view, source, formatter);
    }
}
