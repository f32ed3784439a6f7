/*
 * Fills the six injected fields of a BookingDetailsFragment from six javax.inject providers, then
 * calls the fragment's registerListeners. A component builds it through create with one provider
 * per dependency, and each injectMembers call asks every provider for a value once. Providers are
 * matched to fields by their type, not their names: the PaymentDetailsManager provider fills
 * bookingStore, the ItineraryPresenter one fills bookingEventSource and the
 * CancelEligibilityChecker one fills routeLoader.
 */
package com.lorvotix.avia.booking;

import com.lorvotix.avia.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> bookingManagerProvider;
  private final Provider<com.lorvotix.logic.features.itinerary.details.ItineraryPresenter> serviceProvider;
  private final Provider<AnalyticsTracker> cacheProvider;
  private final Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenter> presenterProvider;
  private final Provider<com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenter> routerProvider;
  private final Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityChecker> viewProvider;

  /**
   * The asserts act only when the JVM runs with assertions enabled; otherwise a null provider is
   * stored and fails later at get().
   */
  public BookingDetailsFragment_MembersInjector(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> bookingManagerProvider, Provider<com.lorvotix.logic.features.itinerary.details.ItineraryPresenter> serviceProvider, Provider<AnalyticsTracker> cacheProvider, Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenter> presenterProvider, Provider<com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenter> routerProvider, Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityChecker> viewProvider) {  
    assert bookingManagerProvider != null;
    this.bookingManagerProvider = bookingManagerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookingStore = bookingManagerProvider.get();
    instance.bookingEventSource = serviceProvider.get();
    instance.statsTracker = cacheProvider.get();
    instance.refundService = presenterProvider.get();
    instance.detailsPresenter = routerProvider.get();
    instance.routeLoader = viewProvider.get();
    // Runs last so that registerListeners sees all six fields set; moving it above the assignments
    // would run it while the fields are still unset.
    instance.registerListeners();
  }

  /**
   * Takes the same arguments in the same order as the constructor; that order decides which field
   * each provider fills.
   */
  public static MembersInjector<BookingDetailsFragment> create(Provider<com.lorvotix.logic.payment.PaymentDetailsManager> bookingManagerProvider, Provider<com.lorvotix.logic.features.itinerary.details.ItineraryPresenter> serviceProvider, Provider<AnalyticsTracker> cacheProvider, Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelBookingPresenter> presenterProvider, Provider<com.lorvotix.logic.business.callbacks.avia.FlightDetailsPresenter> routerProvider, Provider<com.lorvotix.logic.business.callbacks.avia.cancel.CancelEligibilityChecker> viewProvider) {  
      return new BookingDetailsFragment_MembersInjector(bookingManagerProvider, serviceProvider, cacheProvider, presenterProvider, routerProvider, viewProvider);
  }
}
