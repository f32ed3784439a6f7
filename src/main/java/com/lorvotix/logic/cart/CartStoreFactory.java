/*
 * Dagger factory that asks CartModule for a new CartStore on each get call, reading the session
 * storage from the provider at that moment.
 */
package com.lorvotix.logic.cart;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartStoreFactory implements Factory<CartStore> {
  private final CartModule module;
  private final Provider<SessionStorage> provider;

  public CartStoreFactory(CartModule module, Provider<SessionStorage> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override 
  public CartStore get() {  
    // provideCartStore is not marked nullable, so a null result is turned into a
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideCartStore(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartStore> create(CartModule module, Provider<SessionStorage> provider) {  
    return new CartStoreFactory(module, provider);
  }
}
