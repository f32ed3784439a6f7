/*
 * Small string helpers for dropping the last character, testing for an int, and comparing while
 * allowing null.
 */
package com.lorvotix.logic.business.log;

import android.support.annotation.Nullable;

public class StringUtils {

    public static String removeLastChar(String str) {
        // An empty string is returned unchanged. A null string throws.
        if (str.length() > 0) {
            str = str.toString().substring(0, str.length() - 1);
        }
        return str;
    }

    @Deprecated
    public static boolean isInteger(String self) {
        try {
            // Accepts an optional sign and decimal digits only, so "12.5" or values beyond the int
            // range give false.
            Integer.parseInt(self);
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    public static boolean equalsNullSafe(@Nullable String one, @Nullable String another) {
        if (one == null && another == null)
            return true;

        // Two nulls count as equal, but exactly one null gives false.
        return one != null
                && another != null
                && one.contentEquals(another);
    }

}
