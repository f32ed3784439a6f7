/*
 * Adds no methods to PaymentProcessor.PaymentCallback; PaymentPresenter implements it anonymously
 * when it calls PaymentFlow.pay.
 */
package com.lorvotix.logic.payment2;

public interface PaymentListener extends PaymentProcessor.PaymentCallback {
}
