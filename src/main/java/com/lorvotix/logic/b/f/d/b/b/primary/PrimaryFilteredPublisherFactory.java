/*
 * Supplies PrimaryFilteredPublisher instances through Dagger's Factory interface, asking the held
 * provider for a PrimaryFlightProvider each time get() is called.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrimaryFilteredPublisherFactory implements Factory<PrimaryFilteredPublisher> {
  private final Provider<PrimaryFlightProvider> provider;

  public PrimaryFilteredPublisherFactory(Provider<PrimaryFlightProvider> provider) {  
    // This check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PrimaryFilteredPublisher get() {  
    return new PrimaryFilteredPublisher(provider.get());
  }

  public static Factory<PrimaryFilteredPublisher> create(Provider<PrimaryFlightProvider> provider) {  
    return new PrimaryFilteredPublisherFactory(provider);
  }
}
