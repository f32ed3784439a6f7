/*
 * Sets a BookingsFragment's presenter and bookingRouter from two providers, then calls attachView
 * so that the fragment registers itself as the presenter's view.
 */
package com.lorvotix.avia.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingsFragment_MembersInjector implements MembersInjector<BookingsFragment> {
  private final Provider<com.lorvotix.logic.business.callbacks.avia.FlightListPresenter> presenterProvider;
  private final Provider<com.lorvotix.logic.payment.PaymentDetailsManager> routerProvider;

  public BookingsFragment_MembersInjector(Provider<com.lorvotix.logic.business.callbacks.avia.FlightListPresenter> presenterProvider, Provider<com.lorvotix.logic.payment.PaymentDetailsManager> routerProvider) {  
    // These asserts act only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.bookingRouter = routerProvider.get();
    // attachView calls presenter.setView, so it must follow the presenter assignment; called
    // first, it would throw a NullPointerException on the still-null presenter.
    instance.attachView();
  }

  public static MembersInjector<BookingsFragment> create(Provider<com.lorvotix.logic.business.callbacks.avia.FlightListPresenter> presenterProvider, Provider<com.lorvotix.logic.payment.PaymentDetailsManager> routerProvider) {  
      return new BookingsFragment_MembersInjector(presenterProvider, routerProvider);
  }
}
