/*
 * Wraps the payment_methods array; getPaymentMethods returns the list itself, or null if it was
 * never set.
 */
package ua.lorvotix.api.models.payment.methods;

import java.util.ArrayList;

public class PaymentMethodList {
    private ArrayList<PaymentMethod> payment_methods;

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return payment_methods;
    }
}
