/*
 * Null-aware equality checks for lists and arrays, plus an emptiness check that treats null the
 * same as an empty list.
 */
package com.lorvotix.logic.airline;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    /**
     * The package-private constructor means only classes in this package, such as
     * ListUtilsFactory, can create instances.
     */
    ListUtils(){
    }

    public boolean isNotEmpty(List<?> list) {
        return list != null
                && !list.isEmpty();
    }

    public static boolean equalLists(List<?> first, List<?> second) {
        boolean result = true;
        // Two nulls count as equal and exactly one null as unequal. Otherwise Apache Commons
        // isEqualList compares the sizes and then each element pair, in order, with equals.
        if (first == null && second == null) {
            return result;
        }
        if (first == null || second == null) {
            result = false;
        } else {
            result = org.apache.commons.collections4.ListUtils.isEqualList(first, second);
        }
        return result;
    }

    public static boolean equalArrays(Object[] first, Object[] second) {
        boolean result = true;
        if (first == null && second == null) {
            return result;
        }
        if (first == null || second == null) {
            result = false;
        } else {
            // Arrays.asList wraps each array as a list, so arrays are compared element by element
            // in order, exactly as lists are.
            result = equalLists(Arrays.asList(first), Arrays.asList(second));
        }
        return result;
    }
}
