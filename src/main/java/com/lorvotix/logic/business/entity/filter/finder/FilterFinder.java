/*
 * Looks up a filter in a list by exact runtime class name.
 */
package com.lorvotix.logic.business.entity.filter.finder;

import java.util.List;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;

public class FilterFinder {

    public <T extends RouteFilter> T findOfType(List<RouteFilter> routes, Class<T> filter) {
        RouteFilter foundFilter = null;
        if(routes != null && filter != null) {
            for(RouteFilter route : routes) {
                // Names are compared exactly, so a subclass does not match. With no break, the
                // last matching filter in the list wins.
                if(route.getClass().getName().contentEquals(filter.getName())) {
                    foundFilter = route;
                }
            }
        }
        // Returns null when either argument is null or nothing matches. The cast is unchecked.
        return (T) foundFilter;
    }

}
