/*
 * create() hands out one shared factory, while each get() returns a new LoginValidator, which
 * keeps no state.
 */
package com.lorvotix.logic.business.entity.login;

import dagger.internal.Factory;

public final class LoginValidatorFactory implements Factory<LoginValidator> {
  private static final LoginValidatorFactory INSTANCE = new LoginValidatorFactory();

  @Override
  public LoginValidator get() {  
    return new LoginValidator();
  }

  public static Factory<LoginValidator> create() {  
    return INSTANCE;
  }
}
