/*
 * Types the wrapped reply of PaymentApi.paymentMethods: each item extends SimpleResponse with a
 * payment_methods object, matched by the field name as written.
 */
package ua.lorvotix.api.models.payment.methods;

import ua.lorvotix.api.models.ResponseWrapper;
import ua.lorvotix.api.models.SimpleResponse;

public class PaymentMethodsResponse extends ResponseWrapper<PaymentMethodsResponse.PaymentMethodsItem> {
    public class PaymentMethodsItem extends SimpleResponse {
        PaymentMethodList payment_methods;

        public PaymentMethodList getPaymentMethods() {
            return payment_methods;
        }
    }
}
