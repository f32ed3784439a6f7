/*
 * Builds PasswordChangeChecker instances for dependency injection, taking the profile storage from
 * a provider.
 */
package com.lorvotix.logic.business.entity.account;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import dagger.internal.Factory;

public final class PasswordChangeCheckerFactory implements Factory<PasswordChangeChecker> {
  private final Provider<UserProfileStorage> sessionProvider;

  public PasswordChangeCheckerFactory(Provider<UserProfileStorage> sessionProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PasswordChangeChecker get() {  
    // Each call asks the provider again and returns a new checker.
    return new PasswordChangeChecker(
        sessionProvider.get());
  }

  public static Factory<PasswordChangeChecker> create(Provider<UserProfileStorage> sessionProvider) {  
    return new PasswordChangeCheckerFactory(sessionProvider);
  }
}
