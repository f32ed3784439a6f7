/*
 * Routes a tap on the pay button of the services screen to one of three view callbacks, based on
 * the session, the chosen flight and the transit visa rule.
 */
package com.lorvotix.logic.business.entity.services;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

/**
 * Decides what the pay button on the services screen leads to. The view is fixed at construction.
 */
public class ServicesContainerPresenter {

    private ServicesContainerView view;
    private PaymentDetailsManager paymentDetailsManager;
    private SessionStorage sessionStorage;
    private TransitVisaChecker transitVisaChecker;

    public ServicesContainerPresenter(ServicesContainerView view, PaymentDetailsManager paymentDetailsManager,
                                      SessionStorage sessionStorage, TransitVisaChecker transitVisaChecker) {
        this.view = view;
        this.paymentDetailsManager = paymentDetailsManager;
        this.sessionStorage = sessionStorage;
        this.transitVisaChecker = transitVisaChecker;
    }

    /**
     * An expired search closes the screen. A chosen flight with a transfer in a country that needs
     * a transit visa asks for the visa confirmation first; otherwise payment goes ahead.
     */
    public void pay() {
        // The session check comes first, so an expired search closes the screen even when the
        // flight would need a visa. The recommendation is only read with a valid session.
        if (sessionStorage.getValidSession() == null) {
            view.close();
        } else if (transitVisaChecker.needsTransitVisa(paymentDetailsManager.getRecommendation())) {
            view.onPaymentOptionsRequested();
        } else {
            view.onPayClick();
        }
    }
}
