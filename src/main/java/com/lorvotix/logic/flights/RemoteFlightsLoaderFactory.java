/*
 * Dagger factory for the FlightsLoader bound under the name remote. Each get call takes a filter,
 * cache, categories loader and list validator from their providers and passes them to
 * FlightsLoaderModule.provideRemoteLoader. The module method, not this factory, decides which
 * concrete loader is built and the order in which its constructor receives the parts.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.airline.ListUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final  class RemoteFlightsLoaderFactory implements dagger.internal.Factory<FlightsLoader>{
  private final FlightsLoaderModule module;
  private final Provider<FlightsFilter> filterProvider;
  private final Provider<FlightsCache> cacheProvider;
  private final Provider<CategoriesLoader> apiProvider;
  private final Provider<ListUtils> validatorProvider;

  public RemoteFlightsLoaderFactory(FlightsLoaderModule module, Provider<FlightsFilter> filterProvider, Provider<FlightsCache> cacheProvider, Provider<CategoriesLoader> apiProvider, Provider<ListUtils> validatorProvider) {  
    // Each assert guards a constructor argument against null only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
  }

  @Override public FlightsLoader get() {  
    // checkNotNull turns a null return from the module method into a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(
        module.provideRemoteLoader(filterProvider.get(), cacheProvider.get(), apiProvider.get(), validatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FlightsLoader> create(FlightsLoaderModule module, Provider<FlightsFilter> filterProvider, Provider<FlightsCache> cacheProvider, Provider<CategoriesLoader> apiProvider, Provider<ListUtils> validatorProvider) { 
    return new RemoteFlightsLoaderFactory(module, filterProvider, cacheProvider, apiProvider, validatorProvider);
  }
}
