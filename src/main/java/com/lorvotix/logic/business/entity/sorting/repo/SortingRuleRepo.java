/*
 * Supplies the flight sorting rule to use, given a fallback rule.
 */
package com.lorvotix.logic.business.entity.sorting.repo;

import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

public interface SortingRuleRepo {

    FlightSorter resolveRule(FlightSorter defaultRule);
}
