/*
 * Builds a LoyaltyRequest from a SessionConfig and a TokenStorage, which newInstance draws from
 * their providers on each call. create returns the factory as a Factory<LoyaltyRequest>, and as a
 * Dagger Factory it is also a Provider.
 */
package com.lorvotix.logic.bonuscards;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchStateFactory implements Factory {
  private final Provider<SessionConfig> queryProvider;

  private final Provider<TokenStorage> resultSetProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public SearchStateFactory(
      Provider<SessionConfig> queryProvider,
      Provider<TokenStorage> resultSetProvider) {
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    assert resultSetProvider != null;
    this.resultSetProvider = resultSetProvider;
  }

  public LoyaltyRequest newInstance() {
    // SessionConfig is fetched first, then TokenStorage, in constructor order.
    return new LoyaltyRequest(
        queryProvider.get(),
        resultSetProvider.get());
  }

  public static Factory<LoyaltyRequest> create(
      Provider<SessionConfig> queryProvider,
      Provider<TokenStorage> resultSetProvider) {
    return new SearchStateFactory(queryProvider, resultSetProvider);
  }
}
