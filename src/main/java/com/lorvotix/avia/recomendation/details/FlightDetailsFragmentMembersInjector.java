/*
 * Fills the four injectable fields of a FlightDetailsFragment from Dagger providers. The providers
 * are stored by the constructor or by create, and each injectMembers call runs injectFragment,
 * which calls get() on every provider again. Whether a fragment gets a shared instance or a fresh
 * one therefore depends on how each provider is scoped.
 */
package com.lorvotix.avia.recomendation.details;

import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.logic.order.presenter.OrderPresenter;
import com.lorvotix.logic.features.farefamily.FareFamilyPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlightDetailsFragmentMembersInjector implements MembersInjector<FlightDetailsFragment> {
  private final Provider<OrderPresenter> detailsProvider;

  private final Provider<FareFamilyPresenter> resourcesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider;

  public FlightDetailsFragmentMembersInjector(
      Provider<OrderPresenter> detailsProvider,
      Provider<FareFamilyPresenter> resourcesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise fails
    // later, at injection time.
    assert detailsProvider != null;
    this.detailsProvider = detailsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(FlightDetailsFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<FlightDetailsFragment> create(
      Provider<OrderPresenter> detailsProvider,
      Provider<FareFamilyPresenter> resourcesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider) {
    return new FlightDetailsFragmentMembersInjector(detailsProvider, resourcesProvider, analyticsProvider, settingsProvider);
  }

  public void injectFragment(FlightDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Provider names differ from field names: detailsProvider fills detailsPresenter and
    // resourcesProvider fills fareOptionsPresenter.
    instance.detailsPresenter = detailsProvider.get();
    
    instance.fareOptionsPresenter = resourcesProvider.get();
    
    // Two different AnalyticsTracker types arrive here: the app one goes to analyticsTracker and
    // the business-entity one, from settingsProvider, goes to screenTracker.
    instance.analyticsTracker = analyticsProvider.get();
    
    instance.screenTracker = settingsProvider.get();
  }

}
