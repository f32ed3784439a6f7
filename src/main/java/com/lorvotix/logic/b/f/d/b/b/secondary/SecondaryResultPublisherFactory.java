/*
 * Supplies SecondaryResultPublisher instances through Dagger's Factory, taking a
 * SecondaryFlightListBuilder from the held provider on each get() call.
 */
package com.lorvotix.logic.b.f.d.b.b.secondary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SecondaryResultPublisherFactory implements Factory<SecondaryResultPublisher> {
  private final Provider<SecondaryFlightListBuilder> provider;

  public SecondaryResultPublisherFactory(Provider<SecondaryFlightListBuilder> provider) {  
    // The check runs only with assertions enabled; otherwise a null provider is stored and fails
    // in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SecondaryResultPublisher get() {  
    return new SecondaryResultPublisher(provider.get());
  }

  public static Factory<SecondaryResultPublisher> create(
      Provider<SecondaryFlightListBuilder> provider) {  
    return new SecondaryResultPublisherFactory(provider);
  }
}
