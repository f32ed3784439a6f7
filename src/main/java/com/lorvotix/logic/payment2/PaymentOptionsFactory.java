/*
 * Stateless Dagger factory: create() always returns the same shared factory, but each get()
 * returns a new, blank PaymentOptions.
 */
package com.lorvotix.logic.payment2;

import dagger.internal.Factory;

public final class PaymentOptionsFactory implements Factory<PaymentOptions> {
  private static final PaymentOptionsFactory instance = new PaymentOptionsFactory();

  @Override
  public PaymentOptions get() {
    return new PaymentOptions();
  }

  public static Factory<PaymentOptions> create() {
    return instance;
  }
}
