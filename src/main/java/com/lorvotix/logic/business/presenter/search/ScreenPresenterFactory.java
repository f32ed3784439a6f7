/*
 * Supplies SearchPresenter instances for dependency injection from three providers. Each call to
 * get creates a new presenter from whatever each provider returns at that call.
 */
package com.lorvotix.logic.business.presenter.search;

import javax.inject.Provider;
import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.search4.LocalStorage;
import com.lorvotix.logic.business.entity.validation.RouteValidator;

import dagger.internal.Factory;

public final class ScreenPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<RouteValidator> routeValidatorProvider;

  private final Provider<NetworkChecker> connectionProvider;

  /**
   * The asserts run only with JVM assertions enabled; without them, a null provider surfaces as a
   * NullPointerException in get.
   */
  public ScreenPresenterFactory(Provider<LocalStorage> localStorageProvider, Provider<RouteValidator> routeValidatorProvider, Provider<NetworkChecker> connectionProvider) { 
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert routeValidatorProvider != null;
    this.routeValidatorProvider = routeValidatorProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

    @Override
  public SearchPresenter get() {  
    // The arguments are passed in the order local storage, route validator, network checker, and
    // each provider is queried anew on every call.
    return new SearchPresenter(localStorageProvider.get(), routeValidatorProvider.get(), connectionProvider.get());  
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static Factory<SearchPresenter> create(Provider<LocalStorage> localStorageProvider, Provider<RouteValidator> routeValidatorProvider, Provider<NetworkChecker> connectionProvider) {    return new ScreenPresenterFactory(localStorageProvider, routeValidatorProvider, connectionProvider);  }
}
