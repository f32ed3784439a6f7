/*
 * One shared factory instance is handed out, and its get builds a new FormValidator on every call.
 */
package com.lorvotix.logic.business.entity.account;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<FormValidator> {
  private static final ValidatorFactory INSTANCE = new ValidatorFactory();

  @Override
  public FormValidator get() {  
    return new FormValidator();
  }

  public static Factory<FormValidator> getInstance() {  
    return INSTANCE;
  }
}
