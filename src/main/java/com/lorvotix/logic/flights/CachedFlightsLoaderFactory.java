/*
 * Dagger factory for the unqualified FlightsLoader binding. Each get call asks
 * FlightsLoaderModule.provideCachedLoader for a new loader and passes it the cache, the loader
 * bound under the name remote, and the list validator, all taken from their providers.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.airline.ListUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final  class CachedFlightsLoaderFactory implements dagger.internal.Factory<FlightsLoader>{
  private final FlightsLoaderModule module;
  private final Provider<FlightsCache> cacheProvider;
  private final Provider<FlightsLoader> remoteProvider;
  private final Provider<ListUtils> validatorProvider;

  public CachedFlightsLoaderFactory(FlightsLoaderModule module, Provider<FlightsCache> cacheProvider, Provider<FlightsLoader> remoteProvider, Provider<ListUtils> validatorProvider) {  
    // These asserts reject null arguments only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
  }

  @Override public FlightsLoader get() {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCachedLoader(cacheProvider.get(), remoteProvider.get(), validatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FlightsLoader> create(FlightsLoaderModule module, Provider<FlightsCache> cacheProvider, Provider<FlightsLoader> remoteProvider, Provider<ListUtils> validatorProvider) { 
    return new CachedFlightsLoaderFactory(module, cacheProvider, remoteProvider, validatorProvider);
  }
}
