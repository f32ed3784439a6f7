/*
 * Creates BookingStore instances for dependency injection, taking the application from a provider.
 */
package com.lorvotix.logic.business.entity.booking2;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BookingStoreFactory implements Factory<BookingStore> {
  private final Provider<Application> applicationProvider;

  public BookingStoreFactory(Provider<Application> applicationProvider) {  
    // This check runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingStore get() {  
    // Every call returns a new store.
    return new BookingStore(
        applicationProvider.get());
  }

  public static Factory<BookingStore> create(Provider<Application> applicationProvider) {  
    return new BookingStoreFactory(applicationProvider);
  }
}
