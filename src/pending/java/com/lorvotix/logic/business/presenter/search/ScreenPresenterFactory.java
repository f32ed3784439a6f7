package com.lorvotix.logic.business.presenter.search;

import b.a.a_2;
import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.search4.LocalStorage;
import com.lorvotix.logic.business.entity.validation.RouteValidator;

import dagger.internal.Factory;

/**
 * Produces SearchPresenter, creating a new instance on every get().
 */
public final class ScreenPresenterFactory implements Factory<SearchPresenter> {
  private final a_2<LocalStorage> localStorageProvider;

  private final a_2<RouteValidator> routeValidatorProvider;

  private final a_2<NetworkChecker> connectionProvider;

  /**
   * The asserts run only when Java assertions are enabled.
   */
  public ScreenPresenterFactory(a_2<LocalStorage> localStorageProvider, a_2<RouteValidator> routeValidatorProvider, a_2<NetworkChecker> connectionProvider) { 
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert routeValidatorProvider != null;
    this.routeValidatorProvider = routeValidatorProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

    @Override
  public SearchPresenter get() {  
    // Argument order must match the SearchPresenter constructor: local storage, route validator,
    // network checker.
    return new SearchPresenter(localStorageProvider.get(), routeValidatorProvider.get(), connectionProvider.get());  
  }

  public static Factory<SearchPresenter> create(a_2<LocalStorage> localStorageProvider, a_2<RouteValidator> routeValidatorProvider, a_2<NetworkChecker> connectionProvider) {    return new ScreenPresenterFactory(localStorageProvider, routeValidatorProvider, connectionProvider);  }
}
