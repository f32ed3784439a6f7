/*
 * Merges two Amounts objects by summing their inner maps key by key through MapMerger.
 */
package com.lorvotix.logic.business.entity.price.amount.merge;

import java.util.Map;

import ua.lorvotix.api.models.avia.Amounts;

public class TotalMerger {
    private MapMerger mapMerger;

    public TotalMerger(MapMerger mapMerger) {
        this.mapMerger = mapMerger;
    }

    public Amounts merge(Amounts into, Amounts other) {
        NullSafePair<Amounts> pair = new NullSafePair<>(into, other);
        if (pair.hasNull()) return pair.nonNullValue();

        Map<String, String> intoMap = into.getAmounts();
        Map<String, String> otherMap = other.getAmounts();

        Map<String, String> merged = mapMerger.mergeMaps(intoMap, otherMap);

        // When both arguments are present, into is changed in place and returned while other's map
        // is only read; a null argument makes the other one the result unchanged.
        into.setAmounts(merged);
        return into;
    }
}
