/*
 * Supplies AmountAdder objects through one shared, stateless factory: create() always returns the
 * same static instance, while get() and newInstance() build a new adder on each call.
 */
package com.lorvotix.logic.business.entity.price.amount.merge;

import dagger.internal.Factory;

public final class AmountAdderFactory implements Factory<AmountAdder> {
  private static final AmountAdderFactory INSTANCE = new AmountAdderFactory();

  @Override
  public AmountAdder get() {  
    return newInstance();  }

  public AmountAdder newInstance() {  
    return new AmountAdder();  }

  public static Factory<AmountAdder> create() {  
    return INSTANCE;
  }
}
