/*
 * Shows the hour range of the cart's first-segment time filter. load gets the route filters from
 * the CartController and lets the FilterFinder pick the FirstSegmentTimeFilter. It sends a fixed 0
 * to 24 scale with the filter's start and end hours to the HourRangeView. setView must come before
 * load.
 */
package com.lorvotix.logic.ui.screen.presenter.hours;

import com.lorvotix.logic.business.entity.filter.FirstSegmentTimeFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class ChildHourRangePresenter {

    private FilterFinder repository;

    public ChildHourRangePresenter(FilterFinder repository, CartController service) {
        this.repository = repository;
        this.service = service;
    }

    private CartController service;
    private HourRangeView view;

    public void setView(HourRangeView view) {
        this.view = view;
    }

    public void load() {
        List<RouteFilter> items = this.service.getItems();
        FirstSegmentTimeFilter filter = repository.findOfType(items, FirstSegmentTimeFilter.class);

        int lowerHour;
        int upperHour;
        // Without a saved filter the whole day is selected
        if (filter != null) {
            lowerHour = filter.getStartHour();
            upperHour = filter.getEndHour();
        } else {
            lowerHour = 0;
            upperHour = 24;
        }

        // The scale bounds are always 0 and 24. For example, a filter from 6 to 18 gives
        // showRange(0, 24, 6, 18), and no filter gives (0, 24, 0, 24).
        view.showRange(0, 24, lowerHour, upperHour);
    }

}
