package com.lorvotix.logic.business.callbacks;

/**
 * Adds failure reporting to a view that already shows and hides progress.
 */
public interface FailureView extends MessageProgressView {
    /**
     * Show reason, why something wrong
     *
     * @param text a text message about error
     */
    void showFailure(String text);
}
