/*
 * Defines the card screen's contract: the view the presenter drives, the repository that fetches
 * or deactivates cards, and the callback that carries a loaded card list or an error message back.
 */
package com.lorvotix.logic.business.booking.card;

import com.lorvotix.logic.business.callbacks.FailureView;
import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import java.util.Map;

import ua.lorvotix.api.models.payment.CardList;

public interface CardContract {

    interface CardView extends FailureView, Listener {


        void showCard(CardList card);

        void showLoadError(String message);


        void showCardError(String message);

        void finishScreen();
    }

    interface CardRepository {

        void fetchCards(SessionConfig sessionConfig, String session, CardListCallback callback);

        /**
         * The params map is sent as given; CardPresenter fills it with auth_key and card_id on top
         * of the session values.
         */
        void deactivateCard(Map<String, String> params, CardCallback callback);
    }

    interface CardListCallback {

        void onLoaded(CardList cardList);

        void onError(String message);
    }
}
