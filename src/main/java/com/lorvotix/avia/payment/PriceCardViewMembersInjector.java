/*
 * Assigns five injected fields of a PriceCardView from the providers passed at construction, then
 * calls the view's attachPresenter. Each provider field feeds the view field that carries its name
 * without the Provider suffix, whatever type it supplies. For example, currencyPresenter receives
 * a CurrencyRefresher and insurancePresenter a DefaultCurrencyProvider. create is a static
 * shortcut for the constructor.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.logic.business.entity.ticket.availability.AvailabilityChecker;
import com.lorvotix.logic.business.entity.price.currency.CurrencyRefresher;
import com.lorvotix.logic.business.entity.price.currency.CurrencySpinnerHelper;
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.business.entity.quote.provider.SeatPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCardViewMembersInjector implements MembersInjector<PriceCardView> {
  private final Provider<SeatPricePresenter> presenterProvider;

  private final Provider<CurrencyRefresher> currencyPresenterProvider;

  private final Provider<DefaultCurrencyProvider> insurancePresenterProvider;

  private final Provider<AvailabilityChecker> pricePresenterProvider;

  private final Provider<CurrencySpinnerHelper> settingsPresenterProvider;

  public PriceCardViewMembersInjector(
      Provider<SeatPricePresenter> presenterProvider,
      Provider<CurrencyRefresher> currencyPresenterProvider,
      Provider<DefaultCurrencyProvider> insurancePresenterProvider,
      Provider<AvailabilityChecker> pricePresenterProvider,
      Provider<CurrencySpinnerHelper> settingsPresenterProvider) {
    // These asserts are checked only with assertions enabled; otherwise a null provider is kept
    // and fails later at get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert currencyPresenterProvider != null;
    this.currencyPresenterProvider = currencyPresenterProvider;
    assert insurancePresenterProvider != null;
    this.insurancePresenterProvider = insurancePresenterProvider;
    assert pricePresenterProvider != null;
    this.pricePresenterProvider = pricePresenterProvider;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<PriceCardView> create(
      Provider<SeatPricePresenter> presenterProvider,
      Provider<CurrencyRefresher> currencyPresenterProvider,
      Provider<DefaultCurrencyProvider> insurancePresenterProvider,
      Provider<AvailabilityChecker> pricePresenterProvider,
      Provider<CurrencySpinnerHelper> settingsPresenterProvider) {
    return new PriceCardViewMembersInjector(presenterProvider, currencyPresenterProvider, insurancePresenterProvider, pricePresenterProvider, settingsPresenterProvider);
  }

  @Override
  public void injectMembers(PriceCardView instance) {
    // Rejects a null view before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider for an instance at injection time; whether that instance is
    // shared or new depends on the binding's scope.
    instance.presenter = presenterProvider.get();
    instance.currencyPresenter = currencyPresenterProvider.get();
    instance.insurancePresenter = insurancePresenterProvider.get();
    instance.pricePresenter = pricePresenterProvider.get();
    instance.settingsPresenter = settingsPresenterProvider.get();
    // attachPresenter runs last so it sees all five fields already set; moving it above any
    // assignment would leave that field null during the call.
    instance.attachPresenter();
  }
}
