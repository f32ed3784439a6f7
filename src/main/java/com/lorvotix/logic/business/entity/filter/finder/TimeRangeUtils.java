/*
 * Holds the hour labels and range checks the filters use. Two 25-slot label tables are filled once
 * when the class loads. A time string's hour is tested against a half-open range, and a number
 * against a closed one.
 */
package com.lorvotix.logic.business.entity.filter.finder;

import java.util.Locale;

/**
 * Hour ranges of the filters. A time range is a start hour included and an end hour excluded, so
 * neighbouring slots such as 0-6 and 6-12 never both hold 6:00.
 */
public class TimeRangeUtils {

    /**
     * Labels of a range start, by hour 0..24: "06:00"; hour 24 shows as "23:59".
     */
    public static final String[] FROM_LABELS = new String[25];

    /**
     * Labels of a range end, by hour 0..24: the end hour is excluded, so 18 shows as "17:59".
     */
    public static final String[] TO_LABELS = new String[25];

    static {
        // Runs to 24 inclusive so each table fills all 25 slots. Locale.US keeps the digits ASCII
        // whatever the device locale is.
        for (int hour = 0; hour <= 24; hour++) {
            FROM_LABELS[hour] = hour < 24 ? String.format(Locale.US, "%02d:00", hour) : "23:59";
            TO_LABELS[hour] = hour > 0 ? String.format(Locale.US, "%02d:59", hour - 1) : "00:00";
        }
    }

    /**
     * True when the hour of dateTime ("dd.MM.yyyy HH:mm", or just "HH:mm") is at or after
     * startHour and before endHour.
     */
    public static boolean isTimeInRange(int startHour, String dateTime, int endHour) {
        String time = dateTime.substring(dateTime.lastIndexOf(' ') + 1);
        // Takes the digits before the first colon, so "18:05" with range 12-18 gives hour 18 and
        // false. A time without a colon throws.
        int hour = Integer.parseInt(time.substring(0, time.indexOf(':')));
        return hour >= startHour && hour < endHour;
    }

    /**
     * Both bounds are included: a 5 hour trip is in the range 5-5.
     */
    public static boolean isInRange(int min, int value, int max) {
        return value >= min && value <= max;
    }
}
