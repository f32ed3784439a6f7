/*
 * Receives the scale bounds and the selected lower and upper hours.
 */
package com.lorvotix.logic.ui.screen.presenter.hours;

public interface HourRangeView {

    void showRange(int minLevel, int maxLevel, int currentLower, int currentUpper);

}
