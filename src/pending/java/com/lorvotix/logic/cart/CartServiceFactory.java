package com.lorvotix.logic.cart;

import b.a.a_2;
import dagger.internal.Factory;

public final class CartServiceFactory implements Factory<CartService> {
  /**
   * This field supplies the OfferMerger, whatever its name.
   */
  private final a_2<OfferMerger> sessionProvider;
  private final a_2<CartStore> storeProvider;

  public CartServiceFactory(a_2<OfferMerger> sessionProvider, a_2<CartStore> storeProvider) {  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override 
  public CartService get() {  
    // Argument order matches CartService(merger, store).
    return new CartService(sessionProvider.get(), storeProvider.get());
  }

  public static Factory<CartService> create(a_2<OfferMerger> sessionProvider, a_2<CartStore> storeProvider) {  
    return new CartServiceFactory(sessionProvider, storeProvider);
  }
}
