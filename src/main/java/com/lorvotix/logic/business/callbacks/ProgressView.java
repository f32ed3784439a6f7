/*
 * Base progress callback declaring only hideProgress; MessageProgressView adds the matching show
 * call.
 */
package com.lorvotix.logic.business.callbacks;

public interface ProgressView {
    void hideProgress();
}
