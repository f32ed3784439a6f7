/*
 * One shared factory is handed out, and its get creates a new PasswordValidator each time; the
 * validator has no fields to share.
 */
package com.lorvotix.logic.business.entity.account.password;

import dagger.internal.Factory;

public final class PasswordValidatorFactory implements Factory<PasswordValidator> {
  private static final PasswordValidatorFactory INSTANCE = new PasswordValidatorFactory();

  @Override
  public PasswordValidator get() {  
    return new PasswordValidator();
  }

  public static Factory<PasswordValidator> getInstance() {  
    return INSTANCE;
  }
}
