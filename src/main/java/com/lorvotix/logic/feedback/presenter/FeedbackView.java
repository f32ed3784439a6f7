package com.lorvotix.logic.feedback.presenter;

import com.lorvotix.logic.business.callbacks.MessageProgressView;
import com.lorvotix.logic.business.entity.Listener;

/**
 * The inherited interfaces must supply showNoInternetError, showProgress and hideProgress, which the
 * presenter also calls.
 */
public interface FeedbackView extends MessageProgressView, Listener {
    void showReply(String reply);

    void showError();

    void showEmptyQuery();
}
