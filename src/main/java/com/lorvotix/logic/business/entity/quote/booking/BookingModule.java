/*
 * Dagger module that keeps the BookingView from its constructor and supplies it to each
 * BookingPresenter it provides, together with an injected RatePriceCalculator and PriceFormatter.
 */
package com.lorvotix.logic.business.entity.quote.booking;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.RatePriceCalculator;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingModule    {
    private BookingView view;

    public BookingModule(BookingView view) {
        this.view = view;
    }

    @Provides
    BookingPresenter providePresenter(RatePriceCalculator source, PriceFormatter formatter) {
        return new BookingPresenter(view, source, formatter);
    }
}
