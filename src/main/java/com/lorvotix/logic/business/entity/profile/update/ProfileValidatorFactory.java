/*
 * Stateless Dagger factory shared as one static instance; each get() still returns a new
 * ProfileValidator.
 */
package com.lorvotix.logic.business.entity.profile.update;

import dagger.internal.Factory;

public final class ProfileValidatorFactory implements Factory<ProfileValidator> {
  private static final ProfileValidatorFactory instance = new ProfileValidatorFactory();

  @Override
  public ProfileValidator get() {  
    return new ProfileValidator();
  }

  public static Factory<ProfileValidator> singletonFactory() {  
    return instance;
  }
}
