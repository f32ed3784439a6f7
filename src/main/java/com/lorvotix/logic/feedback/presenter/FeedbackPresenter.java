/*
 * Checks connectivity and the request text, then passes the request to the PassengerDeleter and
 * updates the attached view from its callback; setView must run before send, because every branch
 * uses the view.
 */
package com.lorvotix.logic.feedback.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.passengers.delete.PassengerDeleter;

public class FeedbackPresenter {
    private FeedbackView view;

    private PassengerDeleter sender;

    private NetworkChecker network;

    FeedbackPresenter(PassengerDeleter sender, NetworkChecker network) {
        this.sender = sender;
        this.network = network;
    }

    public void setView(FeedbackView view) {
        this.view = view;
    }

    public void send(String request) {
        if (!network.isOnline()) {
            view.showNoInternetError();
            return;
        }
        // Both null and "" count as empty; since connectivity is checked first, an offline user
        // with an empty request sees the network error instead.
        if (request == null || request.isEmpty()) {
            view.showEmptyQuery();
            return;
        }
        view.showProgress("");
        sender.deletePassenger(request, new PassengerDeleter.DeleteCallback() {
            @Override
            public void onSuccess() {
                view.hideProgress();
                view.showError();
            }

            @Override
            public void showError(String reason) {
                view.hideProgress();
                view.showReply(reason);
            }
        });
    }
}
