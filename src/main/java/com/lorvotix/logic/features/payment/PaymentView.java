/*
 * Payment screen contract: payment success and error, wallet and card errors, and the card
 * validity query that pay uses, plus error, progress and listener behaviour from three parents.
 */
package com.lorvotix.logic.features.payment;

import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.Listener;

public interface PaymentView extends ErrorCallback, MessageProgressView, Listener {

    void showPaymentError(String message);

    void showPaymentSuccess();

    void showApplePayUnsupported();

    void showCardError();

    boolean isCardValid();

}
