/*
 * Supplies PrimaryResultPublisher instances through Dagger's Factory, taking a
 * PrimaryFlightListBuilder from the held provider on each get() call.
 */
package com.lorvotix.logic.b.f.d.b.b.primary;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrimaryResultPublisherFactory implements Factory<PrimaryResultPublisher> {
  private final Provider<PrimaryFlightListBuilder> provider;

  public PrimaryResultPublisherFactory(Provider<PrimaryFlightListBuilder> provider) {  
    // The check runs only with assertions enabled; otherwise a null provider fails in get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PrimaryResultPublisher get() {  
    return new PrimaryResultPublisher(provider.get());
  }

  public static Factory<PrimaryResultPublisher> create(Provider<PrimaryFlightListBuilder> provider) {  
    return new PrimaryResultPublisherFactory(provider);
  }
}
