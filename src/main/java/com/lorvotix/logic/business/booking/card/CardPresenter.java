/*
 * Drives the card screen. It checks connectivity, asks the repository to load or deactivate cards,
 * and routes each result to the view. setView must be called before loadCards or deactivateCard,
 * because both methods touch the view on every path, including the offline one.
 */
package com.lorvotix.logic.business.booking.card;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.models.payment.CardList;

public class CardPresenter {

    private CardContract.CardView view;
    private NetworkChecker auth;
    /**
     * Set to a CardRepositoryImpl in the constructor; no setter replaces it.
     */
    private CardContract.CardRepository repository;

    public CardPresenter(NetworkChecker auth) {
        this.auth = auth;
        this.repository = new CardRepositoryImpl();
    }

    public void setView(CardContract.CardView view) {
        this.view = view;
    }

    public void loadCards(SessionConfig sessionConfig, String session) {

        // When offline, no request is made and the view only gets the no-internet error.
        if (auth.isOnline()) {

            repository.fetchCards(sessionConfig, session, new CardContract.CardListCallback() {

                @Override
                public void onLoaded(CardList cardList) {
                    view.showCard(cardList);
                }

                @Override
                public void onError(String message) {
                    view.showLoadError(message);
                }
            });
        } else {
            view.showNoInternetError();
        }
    }


    public void deactivateCard(SessionConfig sessionConfig, String authKey, String cardId) {

        if (auth.isOnline()) {

            RequestParams.Builder builder = new RequestParams.Builder(sessionConfig);
            builder.put("auth_key", authKey);
            builder.put("card_id", cardId);

            // Progress is shown before the request so that each of the three callback paths below
            // can hide it.
            view.showProgress("");
            repository.deactivateCard(builder.build(), new CardCallback() {
                @Override
                public void onSuccess() {
                    view.hideProgress();
                    // On success the screen closes rather than reloading the card list.
                    view.finishScreen();
                }

                @Override
                public void onFailure(String message) {
                    view.hideProgress();
                    view.showCardError(message);
                }

                @Override
                public void onError(Throwable t) {
                    view.hideProgress();
                    view.showCardError(t.getMessage());
                }
            });
        } else {
            view.showNoInternetError();
        }
    }
}
