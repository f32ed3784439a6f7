/*
 * Dagger factory that makes a new CartService on each get call from an OfferMerger and a CartStore
 * taken from their providers.
 */
package com.lorvotix.logic.cart;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartServiceFactory implements Factory<CartService> {
  /**
   * This provider supplies the OfferMerger, which is the first CartService constructor argument.
   */
  private final Provider<OfferMerger> sessionProvider;
  private final Provider<CartStore> storeProvider;

  public CartServiceFactory(Provider<OfferMerger> sessionProvider, Provider<CartStore> storeProvider) {  
    // These asserts are checked only when the JVM enables assertions.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override 
  public CartService get() {  
    return new CartService(sessionProvider.get(), storeProvider.get());
  }

  public static Factory<CartService> create(Provider<OfferMerger> sessionProvider, Provider<CartStore> storeProvider) {  
    return new CartServiceFactory(sessionProvider, storeProvider);
  }
}
