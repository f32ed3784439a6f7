package com.lorvotix.logic.ui.screen.presenter.limits;

public interface LimitView {

    /**
     * Receives the reader's first and last values, then the selection.
     */
    void showLimits(int current, int min, int lower, int upper);

}
