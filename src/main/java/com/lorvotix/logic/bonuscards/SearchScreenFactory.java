/*
 * Builds an AvailableBonusesPresenter from five dependencies: a LoyaltyRequest, a SessionStorage,
 * a PaymentPackRepository, a PaymentCurrencies and a DefaultCurrencyProvider. Each comes from a
 * provider stored at construction and is fetched again on every newInstance call, so two
 * presenters from one factory get whatever their providers return at each time. get delegates to
 * newInstance, and create is a static shortcut to the constructor.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentPackRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchScreenFactory implements Factory {
  private final Provider<LoyaltyRequest> stateProvider;

  private final Provider<SessionStorage> paramsProvider;

  private final Provider<PaymentPackRepository> analyticsProvider;

  private final Provider<PaymentCurrencies> filtersProvider;

  private final Provider<DefaultCurrencyProvider> sorterProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchScreenFactory(
      Provider<LoyaltyRequest> stateProvider,
      Provider<SessionStorage> paramsProvider,
      Provider<PaymentPackRepository> analyticsProvider,
      Provider<PaymentCurrencies> filtersProvider,
      Provider<DefaultCurrencyProvider> sorterProvider) {
    // Each assert checks one provider for null, but only when assertions are enabled; otherwise a
    // null provider fails at newInstance.
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert filtersProvider != null;
    this.filtersProvider = filtersProvider;
    assert sorterProvider != null;
    this.sorterProvider = sorterProvider;
  }

  public AvailableBonusesPresenter newInstance() {
    // Providers are called in the listed order, the request first and the currency provider last.
    return new AvailableBonusesPresenter(
        stateProvider.get(),
        paramsProvider.get(),
        analyticsProvider.get(),
        filtersProvider.get(),
        sorterProvider.get());
  }

  public static Factory<AvailableBonusesPresenter> create(
      Provider<LoyaltyRequest> stateProvider,
      Provider<SessionStorage> paramsProvider,
      Provider<PaymentPackRepository> analyticsProvider,
      Provider<PaymentCurrencies> filtersProvider,
      Provider<DefaultCurrencyProvider> sorterProvider) {
    return new SearchScreenFactory(stateProvider, paramsProvider, analyticsProvider, filtersProvider,
        sorterProvider);
  }
}
