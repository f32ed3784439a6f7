/*
 * Wraps one FlightSorter as a field so SortingRulePrefs can write it to JSON and read it back as
 * an object.
 */
package com.lorvotix.logic.business.entity.sorting.repo;

import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

class SortingRuleHolder {
    private FlightSorter rule;

    SortingRuleHolder(FlightSorter rule) {
        this.rule = rule;
    }

    FlightSorter getRule() {
        return rule;
    }
}
