/*
 * Same hour-range logic as ChildHourRangePresenter, but over a CartService. load finds the
 * FirstSegmentTimeFilter among the cart's route filters and shows its start and end hours on a
 * fixed 0 to 24 scale. When no filter exists it falls back to the whole day.
 */
package com.lorvotix.logic.ui.screen.presenter.hours;

import com.lorvotix.logic.business.entity.filter.FirstSegmentTimeFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.cart.CartService;

import java.util.List;

public class HourRangePresenter {

    private FilterFinder repository;

    /**
     * The parameter order here is cart first, finder second, and the factory must match it.
     */
    public HourRangePresenter(CartService service, FilterFinder repository) {
        this.service = service;
        this.repository = repository;
    }

    private CartService service;
    private HourRangeView view;

    /**
     * Needs setView beforehand, since the view field starts null.
     */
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

        view.showRange(0, 24, lowerHour, upperHour);
    }

    public void setView(HourRangeView view) {
        this.view = view;
    }

}
