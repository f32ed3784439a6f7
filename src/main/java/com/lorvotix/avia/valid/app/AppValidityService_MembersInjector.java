/*
 * Fills AppValidityService.validityChecker from a Provider; create wraps the provider, and
 * injectMembers takes a fresh value from it on each call.
 */
package com.lorvotix.avia.valid.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.version.VersionChecker;

public final class AppValidityService_MembersInjector implements MembersInjector<AppValidityService> {
  private final Provider<VersionChecker> provider;

  public AppValidityService_MembersInjector(Provider<VersionChecker> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AppValidityService> create(Provider<VersionChecker> provider) {  
      return new AppValidityService_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AppValidityService instance) {  
    // A null service is rejected with NullPointerException before the provider is touched; the
    // constructor's assert only checks the provider when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.validityChecker = provider.get();
  }
}
