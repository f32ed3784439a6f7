package com.lorvotix.logic.business.entity.price.amount.merge;

/**
 * Lets the mergers return early when one side is null; nonNullValue() only makes sense after
 * hasNull() is true.
 */
class NullSafePair<T> {
    private T first;
    private T second;

    NullSafePair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    boolean hasNull() {
        return first == null || second == null;
    }

    // Returns the only non-null value, or null when both or neither are null.
    T nonNullValue() {
        if (first == null && second == null) return null;

        if (first == null) return second;

        if (second == null) return first;

        return null;
    }
}
