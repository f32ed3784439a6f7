/*
 * Fills a PolicyTextView's presenter field with a PaymentDetailsManager from the provider given at
 * construction. create is a static shortcut for the constructor, and injectMembers does the work
 * each time a view is injected.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyTextViewMembersInjector implements MembersInjector<PolicyTextView> {
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;

  public PolicyTextViewMembersInjector(Provider<PaymentDetailsManager> paymentDetailsManagerProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
  }

  public static MembersInjector<PolicyTextView> create(Provider<PaymentDetailsManager> paymentDetailsManagerProvider) {
    return new PolicyTextViewMembersInjector(paymentDetailsManagerProvider);
  }

  @Override
  public void injectMembers(PolicyTextView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = paymentDetailsManagerProvider.get();
  }
}
