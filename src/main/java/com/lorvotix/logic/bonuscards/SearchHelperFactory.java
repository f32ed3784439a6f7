/*
 * Builds a BonusClientDataPresenter from three providers captured at construction, for a
 * LoyaltyRequest, a BonusesRepository and a NetworkChecker. Each newInstance call asks all three
 * providers again, so the presenter receives whatever they yield at that time; get delegates to
 * newInstance.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.bonuses.BonusesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHelperFactory implements Factory {
  private final Provider<LoyaltyRequest> stateProvider;

  private final Provider<BonusesRepository> contextProvider;

  private final Provider<NetworkChecker> networkProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchHelperFactory(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider,
      Provider<NetworkChecker> networkProvider) {
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  public BonusClientDataPresenter newInstance() {
    // The providers are queried in argument order, request first, so any side effects of their get
    // calls happen in that sequence.
    return new BonusClientDataPresenter(
        stateProvider.get(),
        contextProvider.get(),
        networkProvider.get());
  }

  public static Factory<BonusClientDataPresenter> create(
      Provider<LoyaltyRequest> stateProvider,
      Provider<BonusesRepository> contextProvider,
      Provider<NetworkChecker> networkProvider) {
    return new SearchHelperFactory(stateProvider, contextProvider, networkProvider);
  }
}
