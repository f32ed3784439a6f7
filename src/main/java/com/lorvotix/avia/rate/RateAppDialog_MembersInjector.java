/*
 * Injects the dialog's launch counter from its provider. Each injectMembers call makes a new get
 * call, so sharing depends on the binding's scope.
 */
package com.lorvotix.avia.rate;

import javax.inject.Provider;

import com.lorvotix.logic.rateapp.RateAppCounter;

import dagger.MembersInjector;

public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<RateAppCounter> presenterProvider;

  public RateAppDialog_MembersInjector(Provider<RateAppCounter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RateAppDialog instance) {  
    // A null target fails at once with a NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RateAppDialog> create(Provider<RateAppCounter> presenterProvider) {  
    return new RateAppDialog_MembersInjector(presenterProvider);
  }
}
