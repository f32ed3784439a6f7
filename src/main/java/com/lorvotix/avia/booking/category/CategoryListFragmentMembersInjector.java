/*
 * Dagger member injector for CategoryListFragment: it takes a presenter from the provider, stores
 * it in the fragment, then calls initPresenter so the presenter gets the fragment as its view.
 */
package com.lorvotix.avia.booking.category;

import com.lorvotix.logic.features.itinerary.status.ItineraryLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragmentMembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<ItineraryLoader> presenterProvider;

  public CategoryListFragmentMembersInjector(Provider<ItineraryLoader> presenterProvider) {
    // This assert only checks when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(Provider<ItineraryLoader> presenterProvider) {
      return new CategoryListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must come before initPresenter, which dereferences presenter.
    instance.presenter = presenterProvider.get();
    instance.initPresenter();
  }
}
