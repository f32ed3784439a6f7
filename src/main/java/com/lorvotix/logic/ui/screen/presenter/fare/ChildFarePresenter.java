/*
 * Shows the cart's time-of-day fare choice. load asks the CartController for its route filters and
 * has the FilterFinder pick the TimeOfDayFilter among them. It then passes that filter's slot, or
 * ANY when none is found, to the FareView. setView must run before load, because load calls the
 * view unconditionally.
 */
package com.lorvotix.logic.ui.screen.presenter.fare;

import com.lorvotix.logic.business.entity.filter.TimeOfDayFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class ChildFarePresenter {

    public ChildFarePresenter(FilterFinder repository, CartController service) {
        this.repository = repository;
        this.service = service;
    }

    private FilterFinder repository;
    private CartController service;
    private FareView view;

    public void setView(FareView view) {
        this.view = view;
    }

    /**
     * With no view set, the final call throws NullPointerException.
     */
    public void load() {
        List<RouteFilter> items = this.service.getItems();
        TimeOfDayFilter filter = repository.findOfType(items, TimeOfDayFilter.class);

        TimeOfDayFilter.TimeSlot fareType;

        // Without a saved filter any time slot is allowed
        if (filter != null) {
            fareType = filter.getTimeSlot();
        } else {
            fareType = TimeOfDayFilter.TimeSlot.ANY;
        }

        view.showFareType(fareType);
    }

}
