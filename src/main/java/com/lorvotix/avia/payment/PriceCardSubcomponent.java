/*
 * Declares a Dagger subcomponent that combines the six listed modules to supply what a
 * PriceCardView needs.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.logic.business.entity.quote.api.ApiModule;
import com.lorvotix.logic.business.entity.quote.booking.BookingModule;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyModule;
import com.lorvotix.logic.business.entity.quote.fare.FareModule;
import com.lorvotix.logic.business.entity.quote.item.ItemModule;
import com.lorvotix.logic.business.entity.ticket.presenter.PresenterModule;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    ApiModule.class,
    BookingModule.class,
    CurrencyModule.class,
    FareModule.class,
    ItemModule.class,
    PresenterModule.class,
  }
)
public interface PriceCardSubcomponent {
  // Dagger implements this method, assigning the view's injected fields from these modules'
  // bindings.
  void inject(PriceCardView view);
}
