/*
 * Finds the id of the payment system for the "direct" payment type. It loads the order's payment
 * methods, asks PaymentSystemResolver for the first direct method in the order's currency, and
 * reports the id or an error through SelectorCallback.
 */
package com.lorvotix.logic.payment.avia.lookup;

import java.util.List;

import com.lorvotix.logic.business.callbacks.ErrorView;

import ua.lorvotix.api.models.payment.methods.PaymentMethod;

public class PaymentSystemSelector {

    private PaymentMethodsLoader paymentMethodsLoader;
    private PaymentSystemResolver resolver;

    public PaymentSystemSelector(PaymentMethodsLoader paymentMethodsLoader, PaymentSystemResolver resolver) {
        this.paymentMethodsLoader = paymentMethodsLoader;
        this.resolver = resolver;
    }

    public void selectDirectPaymentSystem(final SelectorCallback callback) {
        paymentMethodsLoader.loadPaymentMethods(new PaymentMethodsLoader.PaymentMethodsCallback() {
            @Override
            public void onPaymentMethods(List<PaymentMethod> methods) {
                int id = resolver.findPaymentSystemId("direct", methods);
                // The resolver returns -1 when no direct method matches the currency, and that
                // becomes a fixed error message; loader errors are forwarded unchanged.
                if (id != -1) {
                    callback.onPaymentSystemFound(id);
                } else {
                    callback.showError("Payment system id not found");
                }
            }

            @Override
            public void showError(String errorMessage) {
                callback.showError(errorMessage);
            }
        });
    }

    public interface SelectorCallback extends ErrorView {
        void onPaymentSystemFound(int id);
    }
}
