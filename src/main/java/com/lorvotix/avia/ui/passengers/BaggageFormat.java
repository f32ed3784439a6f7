/*
 * Static helpers for baggage text: they detect a child marker, pull a number out of a code, and
 * render that number as a weight or as a pluralized piece count from string resources.
 */
package com.lorvotix.avia.ui.passengers;

import android.content.Context;

import com.lorvotix.logic.business.log.StringUtils;

import ua.lorvotix.avia.R;

public class BaggageFormat {
    public static  boolean isChild(String passengerCounts) {
        // Case-sensitive: only an uppercase K counts.
        return passengerCounts.contains("K");
    }

    // Returns -1 when the source holds no valid number
    public static  int parseCount(String source) {
        // Removes every run of non-digits, so "2PC" gives "2", and digits that are split apart get
        // joined, so "1a2" gives 12.
        String numberSubstring = source.replaceAll("\\D+", "");
        if (!StringUtils.isInteger(numberSubstring)) numberSubstring = "-1";
        return Integer.parseInt(numberSubstring);
    }

    public static  String formatWeight(Context context, int weight) {
        return context.getString(R.string.weight, weight);
    }

    public static  String formatBaggage(Context context, int count) {
        return count + " " + context.getResources().getQuantityString(R.plurals.baggage, count);
    }
}
