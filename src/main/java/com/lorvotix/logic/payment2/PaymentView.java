/*
 * Callback surface for the payment screen. It inherits the validator's per-field error methods, so
 * PaymentPresenter can forward validation errors to it directly, and it adds methods for the
 * payment outcome and redirects.
 */
package com.lorvotix.logic.payment2;

import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.checkout.payment.PaymentValidator;

public interface PaymentView extends PaymentValidator.Listener,ErrorCallback, MessageProgressView, Listener {

    void showProgress();

    void showPaymentCompleted();

    void showPaymentError(String msg);

    void showRedirect(String url);
}
