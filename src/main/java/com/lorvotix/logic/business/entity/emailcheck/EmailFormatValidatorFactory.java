/*
 * Stateless Dagger factory shared as one static instance; each get() still returns a new
 * EmailFormatValidator.
 */
package com.lorvotix.logic.business.entity.emailcheck;

import dagger.internal.Factory;

public final class EmailFormatValidatorFactory implements Factory<EmailFormatValidator> {
  private static final EmailFormatValidatorFactory instance = new EmailFormatValidatorFactory();

  @Override
  public EmailFormatValidator get() {  
    return new EmailFormatValidator();
  }

  public static Factory<EmailFormatValidator> singletonFactory() {  
    return instance;
  }
}
