/*
 * Fills a PaymentFragment's dependency fields from six Dagger providers, then lets the fragment
 * wire its presenters. create or the constructor stores the providers. Each call to injectMembers
 * pulls one value from every provider, assigns the six fields and finally calls
 * registerPresenters. Only injectMembers shows which provider feeds which fragment field, so
 * follow its assignments rather than the provider names.
 */
package com.lorvotix.avia.payment;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.payment2.PaymentOptions;
import com.lorvotix.logic.payment2.PaymentPresenter;
import com.lorvotix.logic.payment.avia.checkout.CheckoutPresenter;
import com.lorvotix.logic.checkout.confirm.OrderConfirmer;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
	private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> activityProvider;
	private final Provider<AnalyticsTracker> paymentProvider;
	private final Provider<PaymentOptions> dataProvider;
	private final Provider<OrderConfirmer> formProvider;
	private final Provider<CheckoutPresenter> validatorProvider;
	private final Provider<PaymentPresenter> settingsProvider;

	public PaymentFragment_MembersInjector(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> activityProvider, Provider<AnalyticsTracker> paymentProvider, Provider<PaymentOptions> dataProvider, Provider<OrderConfirmer> formProvider, Provider<CheckoutPresenter> validatorProvider, Provider<PaymentPresenter> settingsProvider) {
		// These null checks run only when the JVM has assertions enabled; otherwise a null
		// provider fails later, at get().
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert paymentProvider != null;
		this.paymentProvider = paymentProvider;
		assert dataProvider != null;
		this.dataProvider = dataProvider;
		assert formProvider != null;
		this.formProvider = formProvider;
		assert validatorProvider != null;
		this.validatorProvider = validatorProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	public static MembersInjector<PaymentFragment> create(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> activityProvider, Provider<AnalyticsTracker> paymentProvider, Provider<PaymentOptions> dataProvider, Provider<OrderConfirmer> formProvider, Provider<CheckoutPresenter> validatorProvider, Provider<PaymentPresenter> settingsProvider) {
		return new PaymentFragment_MembersInjector(activityProvider, paymentProvider, dataProvider, formProvider, validatorProvider, settingsProvider);
	}

	@Override
	public void injectMembers(PaymentFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Every injection calls get() again, so whether instances are shared depends on each
			// provider's scope.
			instance.analyticsLogger = this.activityProvider.get();
			instance.analyticsReporter = this.paymentProvider.get();
			instance.paymentRequest = this.dataProvider.get();
			instance.screenPresenter = this.formProvider.get();
			instance.cardPresenter = this.validatorProvider.get();
			instance.paymentPresenter = this.settingsProvider.get();
			// Runs after all six fields are set, so registerPresenters can rely on them.
			instance.registerPresenters();
		}
	}
}
