package com.lorvotix.logic.cart;

import b.a.a_2;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import dagger.internal.Factory;

/**
 * Each get() makes a new CartController, taking session storage and service from the two fields at
 * that call.
 */
public final class CartControllerFactory implements Factory<CartController> {
  private final a_2<SessionStorage> sessionProvider;
  private final a_2<CartService> serviceProvider;

  public CartControllerFactory(a_2<SessionStorage> sessionProvider, a_2<CartService> serviceProvider) {  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override 
  public CartController get() {  
    return new CartController(sessionProvider.get(), serviceProvider.get());
  }

  public static Factory<CartController> create(a_2<SessionStorage> sessionProvider, a_2<CartService> serviceProvider) {  
    return new CartControllerFactory(sessionProvider, serviceProvider);
  }
}
