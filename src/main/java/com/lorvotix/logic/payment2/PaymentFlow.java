/*
 * Runs a payment in two asynchronous steps: it asks the PaymentSystemSelector for a direct payment
 * system id, then hands that id and the caller's callback to PaymentProcessor.startPayment.
 */
package com.lorvotix.logic.payment2;

import com.lorvotix.logic.payment.avia.lookup.PaymentSystemSelector;

class PaymentFlow {

    private PaymentProcessor processor;
    private PaymentSystemSelector service;

    PaymentFlow(PaymentSystemSelector service, PaymentProcessor processor) {

        this.processor = processor;

        this.service = service;
    }

    public void pay(final PaymentProcessor.PaymentCallback callback) {

        service.selectDirectPaymentSystem(new PaymentSystemSelector.SelectorCallback() {
            @Override
            public void onPaymentSystemFound(int paymentSystemId) {
                processor.startPayment(paymentSystemId, callback);
            }

            @Override
            public void showError(String error) {
                // The selector's error text is dropped; the caller learns of the failure only
                // through onFailure.
                callback.onFailure();
            }
        });
    }
}
