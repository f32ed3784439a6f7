/*
 * Supplies SecondaryFilteredPublisher instances through Dagger's Factory interface, asking the
 * held provider for a SecondaryFlightProvider each time get() is called.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondaryFilteredPublisherFactory implements Factory<SecondaryFilteredPublisher> {
  private final Provider<SecondaryFlightProvider> provider;

  public SecondaryFilteredPublisherFactory(Provider<SecondaryFlightProvider> provider) {  
    // This check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SecondaryFilteredPublisher get() {  
    return new SecondaryFilteredPublisher(provider.get());
  }

  public static Factory<SecondaryFilteredPublisher> create(
      Provider<SecondaryFlightProvider> provider) {  
    return new SecondaryFilteredPublisherFactory(provider);
  }
}
