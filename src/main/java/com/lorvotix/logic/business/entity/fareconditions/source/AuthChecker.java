/*
 * Decides whether a booking locator exists; FareConditionsSelector uses the answer to choose a
 * loader.
 */
package com.lorvotix.logic.business.entity.fareconditions.source;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.contracts.OfferInfo;

public class AuthChecker {

    private PaymentDetailsManager paymentDetailsManager;

    public AuthChecker(PaymentDetailsManager paymentDetailsManager) {
        this.paymentDetailsManager = paymentDetailsManager;
    }

    public boolean hasAuthKey() {
        OfferInfo offerInfo = paymentDetailsManager.getPaymentDetails();
        String locator = null;
        if (offerInfo != null) {
            locator = offerInfo.getLocator();
        }
        // True only for a non-null, non-empty locator; missing payment details and a locator of ""
        // both give false.
        return locator != null && !locator.isEmpty();
    }
}
