/*
 * Creates PasswordChangeFlow instances for dependency injection from a validator provider and a
 * changer provider.
 */
package com.lorvotix.logic.business.entity.account.password;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasswordChangeFlowFactory implements Factory<PasswordChangeFlow> {
  private final Provider<PasswordValidator> validatorProvider;
  private final Provider<PasswordChanger> changerProvider;

  public PasswordChangeFlowFactory(
      Provider<PasswordValidator> validatorProvider, 
      Provider<PasswordChanger> changerProvider) {  
    // These checks are active only when the JVM runs with assertions enabled.
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert changerProvider != null;
    this.changerProvider = changerProvider;
  }

  @Override
  public PasswordChangeFlow get() {  
    // Both providers are queried on each call, so every flow gets whatever they return at that
    // moment.
    return new PasswordChangeFlow(
        validatorProvider.get(), changerProvider.get());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<PasswordChangeFlow> create(
      Provider<PasswordValidator> validatorProvider, 
      Provider<PasswordChanger> changerProvider) {  
    return new PasswordChangeFlowFactory(validatorProvider, changerProvider);  }
}
