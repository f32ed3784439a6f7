/*
 * Dagger members injector for AvailableBaggageItemCV. It writes one RouteFormatter into the view's
 * presenter field.
 */
package com.lorvotix.avia.additionalservices.baggage;

import javax.inject.Provider;

import com.lorvotix.logic.price.services.RouteFormatter;

import dagger.MembersInjector;

public final class AvailableBaggageItemCVMembersInjector implements MembersInjector<AvailableBaggageItemCV> {
  private final Provider<RouteFormatter> presenterProvider;

  public AvailableBaggageItemCVMembersInjector(Provider<RouteFormatter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvailableBaggageItemCV> create(Provider<RouteFormatter> presenterProvider) {  
      return new AvailableBaggageItemCVMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AvailableBaggageItemCV instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
