/*
 * Single callback through which a request or a view receives an error message.
 */
package com.lorvotix.logic.business.callbacks;

public interface ErrorView {
    void showError(String errorMessage);
}
