/*
 * Receives a selected range and the full bounds, both as ints.
 */
package com.lorvotix.logic.ui.screen.presenter.seatmap;

public interface SeatMapView {

    void showBounds(int selectedMin, int selectedMax, int min, int max);

}
