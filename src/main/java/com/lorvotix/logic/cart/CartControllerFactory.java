/*
 * Dagger factory that builds a new CartController on every get call. Each call takes a fresh
 * SessionStorage and CartService from the providers, so nothing is cached here.
 */
package com.lorvotix.logic.cart;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import dagger.internal.Factory;

public final class CartControllerFactory implements Factory<CartController> {
  private final Provider<SessionStorage> sessionProvider;
  private final Provider<CartService> serviceProvider;

  public CartControllerFactory(Provider<SessionStorage> sessionProvider, Provider<CartService> serviceProvider) {  
    // These asserts run only when the JVM enables assertions; otherwise a null provider shows up
    // only at get, as a NullPointerException.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override 
  public CartController get() {  
    return new CartController(sessionProvider.get(), serviceProvider.get());
  }

  public static Factory<CartController> create(Provider<SessionStorage> sessionProvider, Provider<CartService> serviceProvider) {  
    return new CartControllerFactory(sessionProvider, serviceProvider);
  }
}
