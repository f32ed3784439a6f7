/*
 * Presents a limit range. load reads two bounds from the SegmentIntReader and uses the
 * FilterFinder to find the HourRangeFilter among the CartController's route filters. It passes the
 * bounds plus the filter's min and max hours to the LimitView. Without a filter, the selection
 * equals the bounds. setView must run first.
 */
package com.lorvotix.logic.ui.screen.presenter.limits;

import com.lorvotix.logic.business.entity.filter.HourRangeFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.search4.SegmentIntReader;
import com.lorvotix.logic.cart.CartController;

import java.util.List;

public class ChildLimitPresenter {

    private CartController service;
    private FilterFinder repository;
    private SegmentIntReader settings;
    private LimitView view;

    public ChildLimitPresenter(FilterFinder repository, CartController service, SegmentIntReader settings) {

        this.repository = repository;
        this.service = service;
        this.settings = settings;
    }

    public void setView(LimitView view) {
        this.view = view;
    }

    public void load() {
        // maxLimit takes the reader's first int and minLimit its last. Both become the first two
        // showLimits arguments, in that order.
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
            // For example, a first int of 2 and a last of 10 with no filter give showLimits(2, 10,
            // 2, 10).
            selectedRangeMin = maxLimit;
            selectedRangeMax = minLimit;
        }

        view.showLimits(maxLimit, minLimit, selectedRangeMin, selectedRangeMax);
    }

}
