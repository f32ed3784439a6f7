/*
 * Sets the layoverCounter field of an ArrowLineContainer from a StopCounter provider.
 */
package com.lorvotix.avia.view.transfer;

import com.lorvotix.logic.business.entity.stops.StopCounter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrowLineContainerMembersInjector implements MembersInjector<ArrowLineContainer> {
  private final Provider<StopCounter> entityProvider;

  public ArrowLineContainerMembersInjector(Provider<StopCounter> entityProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails later in injectMembers.
    assert entityProvider != null;
    this.entityProvider = entityProvider;
  }

  public static MembersInjector<ArrowLineContainer> create(Provider<StopCounter> entityProvider) {  
    return new ArrowLineContainerMembersInjector(entityProvider);
  }

  @Override
  public void injectMembers(ArrowLineContainer instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether containers share one StopCounter depends on
    // the provider's scope.
    instance.layoverCounter = entityProvider.get();
  }
}
