/*
 * Reads the id of the current payment details as a user name, giving an empty string when the id
 * is null.
 */
package com.lorvotix.logic.order.presenter;

import com.lorvotix.logic.payment.PaymentDetailsManager;

public class UserNameProvider {
    private PaymentDetailsManager session;

    public UserNameProvider(PaymentDetailsManager session) {
        this.session = session;
    }

    public String getUserName() {
        // Throws if getPaymentDetails returns null.
        String userName = session.getPaymentDetails().getId();
        return userName == null ? "" : userName;
    }
}
