/*
 * Sums two string-keyed maps of decimal strings, handing each per-key addition to AmountAdder.
 */
package com.lorvotix.logic.business.entity.price.amount.merge;

import java.util.Map;

class MapMerger {
    private AmountAdder amountAdder;

    MapMerger(AmountAdder amountAdder) {
        this.amountAdder = amountAdder;
    }

    Map<String, String> mergeMaps(Map<String, String> into, Map<String, String> other) {
        NullSafePair<Map<String, String>> pair = new NullSafePair<>(into, other);

        // If either map is null the other is returned as is (null when both are); otherwise every
        // entry of other is written into into, which must be mutable and is itself returned.
        if (pair.hasNull()) return pair.nonNullValue();

        for (Map.Entry<String, String> e : other.entrySet()) {
            into = mergeEntry(into, e);
        }
        return into;
    }

    // Puts the entry into the map, summing it with an amount already stored under the same key.
    Map<String, String> mergeEntry(Map<String, String> into, Map.Entry<String, String> from) {
        String key = from.getKey();
        String value = from.getValue();

        String existing = into.get(key);

        String newValue = existing != null ? amountAdder.add(value, existing): value;

        into.put(key, newValue);
        return into;
    }
}
