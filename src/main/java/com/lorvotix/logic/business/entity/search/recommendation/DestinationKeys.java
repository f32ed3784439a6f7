/*
 * Formats per-route request parameter names by wrapping the index and the field name in square
 * brackets after a fixed prefix.
 */
package com.lorvotix.logic.business.entity.search.recommendation;

class DestinationKeys {

    // Builds request keys of the form destinations[index][suffix].
    static String buildKey(int index, String suffix) {
        // For example, buildKey(2, "arrival") gives "destinations[2][arrival]".
        return "destinations" + bracket(String.valueOf(index)) + bracket(suffix);
    }

    protected static String bracket(String item) {
        return "[" + item + "]";
    }
}
