/*
 * Same flow as ChildFarePresenter, but the route filters come from a CartService. load pulls the
 * items, asks the FilterFinder for a TimeOfDayFilter and sends its time slot, or ANY when none is
 * found, to the FareView.
 */
package com.lorvotix.logic.ui.screen.presenter.fare;

import com.lorvotix.logic.business.entity.filter.TimeOfDayFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.cart.CartService;

import java.util.List;

public class FarePresenter {

    private FilterFinder repository;
    private CartService service;
    private FareView view;

    public FarePresenter(FilterFinder repository, CartService service) {
        this.repository = repository;
        this.service = service;
    }

    public void setView(FareView view) {
        this.view = view;
    }

    /**
     * setView must have been called first; a null view makes the last line throw
     * NullPointerException.
     */
    public void load() {
        List<RouteFilter> items = service.getItems();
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
