package com.lorvotix.avia.rate;

import b.a.a_2;

import com.lorvotix.logic.rateapp.RateAppCounter;

import dagger.MembersInjector;

/**
 * Sets RateAppDialog.presenter from presenterProvider.get() on each inject call.
 */
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final a_2<RateAppCounter> presenterProvider;

  public RateAppDialog_MembersInjector(a_2<RateAppCounter> presenterProvider) {  
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RateAppDialog instance) {  
    // Fails fast with a clear message instead of a bare NPE on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RateAppDialog> create(a_2<RateAppCounter> presenterProvider) {  
    return new RateAppDialog_MembersInjector(presenterProvider);
  }
}
