/*
 * Types the wrapped reply of PaymentApi.makePayment, where each item holds a make_payment object
 * parsed into PaymentTransaction and read back through getMakePayment.
 */
package ua.lorvotix.api.models.payment.transaction;

import ua.lorvotix.api.models.ResponseWrapper;
import ua.lorvotix.api.models.SimpleResponse;

public class MakePaymentResponse extends ResponseWrapper<MakePaymentResponse.MakePaymentItem> {
    public class MakePaymentItem extends SimpleResponse {
        private PaymentTransaction make_payment;

        public PaymentTransaction getMakePayment() {
            return make_payment;
        }
    }
}
