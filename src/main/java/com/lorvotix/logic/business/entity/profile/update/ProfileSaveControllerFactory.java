/*
 * Dagger factory that builds a new ProfileSaveController on each get(), combining a validator, an
 * updater and a profile store from three providers.
 */
package com.lorvotix.logic.business.entity.profile.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

public final class ProfileSaveControllerFactory implements Factory<ProfileSaveController> {
  private final Provider<ProfileValidator> validatorProvider;
  private final Provider<UserDataUpdater> updaterProvider;
  private final Provider<UserProfileStorage> userDataStoreProvider;

  public ProfileSaveControllerFactory(
      Provider<ProfileValidator> validatorProvider, 
      Provider<UserDataUpdater> updaterProvider, 
      Provider<UserProfileStorage> userDataStoreProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
    assert userDataStoreProvider != null;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public ProfileSaveController get() {  
    // Asks all three providers on every call, in the order validator, updater, store; whether the
    // instances are shared depends on how each provider is scoped.
    return new ProfileSaveController(validatorProvider.get(), updaterProvider.get(), userDataStoreProvider.get());
  }

  public static Factory<ProfileSaveController> create(
      Provider<ProfileValidator> validatorProvider, 
      Provider<UserDataUpdater> updaterProvider, 
      Provider<UserProfileStorage> userDataStoreProvider) {  
    return new ProfileSaveControllerFactory(validatorProvider, updaterProvider, userDataStoreProvider);
  }
}
