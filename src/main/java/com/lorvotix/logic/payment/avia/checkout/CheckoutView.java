/*
 * Screen contract for checkout: showCards takes full payment card objects from the API,
 * showCardNumbers takes plain card number strings, and the error, progress and Listener contracts
 * are inherited.
 */
package com.lorvotix.logic.payment.avia.checkout;

import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.Listener;

import java.util.List;

import ua.lorvotix.api.models.payment.Card;

public interface CheckoutView extends ErrorView, MessageProgressView, Listener {
    void showCards(List<Card> cards);

    void showCardNumbers(List<String> cards);
}
