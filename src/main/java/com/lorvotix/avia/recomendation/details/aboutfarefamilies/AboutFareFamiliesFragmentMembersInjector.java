/*
 * Fills the presenter and price formatter of AboutFareFamiliesFragment from Dagger providers and
 * then calls bindPresenter. Assignment comes first so that bindPresenter finds presenter set when
 * it registers the fragment as the callback. Each injection calls get() on both providers again,
 * and a null fragment throws NullPointerException.
 */
package com.lorvotix.avia.recomendation.details.aboutfarefamilies;

import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.search.trigger.SearchTrigger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AboutFareFamiliesFragmentMembersInjector implements MembersInjector<AboutFareFamiliesFragment> {
  private final Provider<SearchTrigger> presenterProvider;

  private final Provider<PriceFormatter> formatterProvider;

  public AboutFareFamiliesFragmentMembersInjector(
      Provider<SearchTrigger> presenterProvider,
      Provider<PriceFormatter> formatterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(AboutFareFamiliesFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<AboutFareFamiliesFragment> create(
      Provider<SearchTrigger> presenterProvider,
      Provider<PriceFormatter> formatterProvider) {
    return new AboutFareFamiliesFragmentMembersInjector(presenterProvider, formatterProvider);
  }

  public void injectFragment(AboutFareFamiliesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.presenter = presenterProvider.get();
    
    instance.fareFormatter = formatterProvider.get();
    
    // Must stay after the presenter assignment: bindPresenter calls presenter.setListener, so
    // moving it earlier would dereference a field that is still unset.
    instance.bindPresenter();
  }

}
