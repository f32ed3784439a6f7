/*
 * Shows the value range for the currently selected name. load takes the name from the
 * AviaSelectionStore and reads its first and last values from the SegmentValueReader. It narrows
 * both to int with a cast and passes them to the SeatMapView.
 */
package com.lorvotix.logic.ui.screen.presenter.seatmap;

import com.lorvotix.logic.business.entity.currency.AviaSelectionStore;
import com.lorvotix.logic.business.entity.search4.SegmentValueReader;

public class SeatMapPresenter {

    private SegmentValueReader calculator;
    private AviaSelectionStore source;
    private SeatMapView view;

    /**
     * This constructor is package-private, so instances come from the factory in this package.
     */
    SeatMapPresenter(SegmentValueReader calculator, AviaSelectionStore source) {
        this.calculator = calculator;
        this.source = source;
    }

    public void setView(SeatMapView view) {
        this.view = view;
    }

    public void load() {

        String mappingName = source.getSelectedName();
        int min = (int) calculator.firstValue(mappingName);
        int max = (int) calculator.lastValue(mappingName);

        // The whole range is shown as selected
        view.showBounds(min, max, min, max);
    }

}
