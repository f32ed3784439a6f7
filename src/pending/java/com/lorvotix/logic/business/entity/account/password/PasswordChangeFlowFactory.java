package com.lorvotix.logic.business.entity.account.password;

import b.a.a_2;
import dagger.internal.Factory;

/**
 * Each get() builds a new flow from freshly provided validator and changer instances.
 */
public final class PasswordChangeFlowFactory implements Factory<PasswordChangeFlow> {
  private final a_2<PasswordValidator> validatorProvider;
  private final a_2<PasswordChanger> changerProvider;

  public PasswordChangeFlowFactory(
      a_2<PasswordValidator> validatorProvider, 
      a_2<PasswordChanger> changerProvider) {  
    // The asserts are checked only when assertions are enabled.
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert changerProvider != null;
    this.changerProvider = changerProvider;
  }

  @Override
  public PasswordChangeFlow get() {  
    return new PasswordChangeFlow(
        validatorProvider.get(), changerProvider.get());
  }

  public static Factory<PasswordChangeFlow> create(
      a_2<PasswordValidator> validatorProvider, 
      a_2<PasswordChanger> changerProvider) {  
    return new PasswordChangeFlowFactory(validatorProvider, changerProvider);  }
}
