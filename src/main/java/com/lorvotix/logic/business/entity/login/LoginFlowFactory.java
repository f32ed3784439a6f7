/*
 * Builds LoginFlow instances for injection from three providers, one each for the sign-in request,
 * the profile loader and the session storage.
 */
package com.lorvotix.logic.business.entity.login;

import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.business.entity.login.api.SignInRequest;
import com.lorvotix.logic.business.entity.profile.api.ProfileCardLoader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginFlowFactory implements Factory<LoginFlow> {
  private final Provider<SignInRequest> signInProvider;
  private final Provider<ProfileCardLoader> profileProvider;
  private final Provider<UserProfileStorage> sessionProvider;

  public LoginFlowFactory(Provider<SignInRequest> signInProvider,
      Provider<ProfileCardLoader> profileProvider,
      Provider<UserProfileStorage> sessionProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in get() with a NullPointerException.
    assert signInProvider != null;
    this.signInProvider = signInProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginFlow get() {  
    // Each call asks every provider again and returns a new LoginFlow; whether collaborators are
    // shared between flows depends on what the providers return.
    return new LoginFlow(signInProvider.get(), profileProvider.get(), sessionProvider.get());
  }

  public static Factory<LoginFlow> create(Provider<SignInRequest> signInProvider,
      Provider<ProfileCardLoader> profileProvider,
      Provider<UserProfileStorage> sessionProvider) {  
    return new LoginFlowFactory(signInProvider, profileProvider, sessionProvider);
  }
}
