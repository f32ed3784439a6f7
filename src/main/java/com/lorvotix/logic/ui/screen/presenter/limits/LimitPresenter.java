/*
 * Same limit logic as ChildLimitPresenter, but the route filters come from a CartService. load
 * takes the first and last ints from the SegmentIntReader as bounds and looks up the
 * HourRangeFilter with the FilterFinder. It shows that filter's min and max hours, or the bounds
 * themselves when the cart has no such filter.
 */
package com.lorvotix.logic.ui.screen.presenter.limits;

import com.lorvotix.logic.business.entity.filter.HourRangeFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.search4.SegmentIntReader;
import com.lorvotix.logic.cart.CartService;

import java.util.List;

public class LimitPresenter {

    private CartService service;
    private FilterFinder repository;
    private SegmentIntReader settings;
    private LimitView view;

    /**
     * The constructor order is cart, finder, reader, unlike the child presenter, and the factory
     * follows this order.
     */
    public LimitPresenter(CartService service,
                          FilterFinder repository,
                          SegmentIntReader settings) {

        this.service = service;
        this.repository = repository;
        this.settings = settings;
    }

    /**
     * setView must be called first. Example: a reader with first 0 and last 12, plus a filter from
     * 3 to 9, gives showLimits(0, 12, 3, 9).
     */
    public void load() {
        int maxLimit = settings.firstInt();
        int minLimit = settings.lastInt();

        List<RouteFilter> items = this.service.getItems();
        HourRangeFilter filter = repository.findOfType(items, HourRangeFilter.class);

        int selectedRangeMin;
        int selectedRangeMax;

        // Without a saved filter the full range is selected
        if (filter != null) {
            selectedRangeMin = filter.getMinHour();
            selectedRangeMax = filter.getMaxHour();
        } else {
            selectedRangeMin = maxLimit;
            selectedRangeMax = minLimit;
        }

        view.showLimits(maxLimit, minLimit, selectedRangeMin, selectedRangeMax);
    }

    public void setView(LimitView view) {
        this.view = view;
    }

}
