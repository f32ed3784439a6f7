/*
 * Adds showing progress with a message to the hide call of ProgressView.
 */
package com.lorvotix.logic.business.callbacks;

public interface MessageProgressView extends ProgressView {
    void showProgress(String message);
}
