/*
 * Dagger members injector for PaymentActivity. It holds three providers and, on each injection,
 * pulls one value from each of them into the activity's fields. create is the static factory, and
 * injectMembers delegates to injectActivity, which rejects a null activity.
 */
package com.lorvotix.avia;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {

    /**
     * Typed to the app-level AnalyticsTracker; priceProvider is typed to the business-layer class
     * with the same simple name.
     */
    private final Provider<com.lorvotix.avia.analytics.AnalyticsTracker> bookingApiProvider;

    private final Provider<AnalyticsTracker> priceProvider;

    private final Provider<SessionStorage> paymentServiceProvider;

    public PaymentActivityMembersInjector(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> bookingApiProvider, Provider<AnalyticsTracker> priceProvider, Provider<SessionStorage> paymentServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails at injection time.
        assert bookingApiProvider != null;
        this.bookingApiProvider = bookingApiProvider;
        assert priceProvider != null;
        this.priceProvider = priceProvider;
        assert paymentServiceProvider != null;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public void injectMembers(PaymentActivity instance) {
        injectActivity(instance);
    }

    public static MembersInjector<PaymentActivity> create(Provider<com.lorvotix.avia.analytics.AnalyticsTracker> bookingApiProvider, Provider<AnalyticsTracker> priceProvider, Provider<SessionStorage> paymentServiceProvider) {
        return new PaymentActivityMembersInjector(bookingApiProvider, priceProvider, paymentServiceProvider);
    }

    public void injectActivity(PaymentActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once per provider on every injection; whether that yields a new instance
        // depends on how each provider is bound.
        activity.bookingStatusUpdater = bookingApiProvider.get();
        activity.orderStatusUpdater = priceProvider.get();
        activity.progressController = paymentServiceProvider.get();
    }
}
