/*
 * Dagger-style factory for CurrencyRefresher. The constructor stores six presenter providers, and
 * get() asks each provider once, in constructor-argument order, and passes the results to a new
 * CurrencyRefresher. create() is a static shortcut for the constructor.
 */
package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.quote.api.ApiPresenter;
import com.lorvotix.logic.business.entity.quote.booking.BookingPresenter;
import com.lorvotix.logic.business.entity.quote.fare.FarePresenter;
import com.lorvotix.logic.business.entity.quote.item.ItemPresenter;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyPresenter;
import com.lorvotix.logic.business.entity.ticket.presenter.TicketPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyRefresherFactory implements Factory<CurrencyRefresher> {
  private final Provider<FarePresenter> firstProvider;
  private final Provider<BookingPresenter> secondProvider;
  private final Provider<ApiPresenter> thirdProvider;
  private final Provider<TicketPresenter> fourthProvider;
  private final Provider<CurrencyPresenter> fifthProvider;
  private final Provider<ItemPresenter> sixthProvider;

  public CurrencyRefresherFactory(Provider<FarePresenter> firstProvider, Provider<BookingPresenter> secondProvider, Provider<ApiPresenter> thirdProvider, Provider<TicketPresenter> fourthProvider, Provider<CurrencyPresenter> fifthProvider, Provider<ItemPresenter> sixthProvider) {  
    // Asserts only fire with Java assertions enabled; without them a null provider is accepted
    // here and fails with NullPointerException at the first get().
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
    assert fifthProvider != null;
    this.fifthProvider = fifthProvider;
    assert sixthProvider != null;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public CurrencyRefresher get() {  
    // Each call builds a new refresher; whether the presenters it receives are new or shared is
    // decided by the providers, and since every parameter type differs, a reordered constructor
    // fails to compile here.
    return new CurrencyRefresher(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());  }

  public static Factory<CurrencyRefresher> create(Provider<FarePresenter> firstProvider, Provider<BookingPresenter> secondProvider, Provider<ApiPresenter> thirdProvider, Provider<TicketPresenter> fourthProvider, Provider<CurrencyPresenter> fifthProvider, Provider<ItemPresenter> sixthProvider) {  
    return new CurrencyRefresherFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }
}
