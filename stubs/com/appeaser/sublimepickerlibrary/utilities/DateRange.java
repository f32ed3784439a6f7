package com.appeaser.sublimepickerlibrary.utilities;

import java.util.concurrent.TimeUnit;

/**
 * Replacement for the date-range holder of the app's fork of SublimePicker (SublimePicker is not
 * served here): from the earliest date and the date chosen so far, the range the picker offers,
 * from that earliest date to a year after it, and the date it opens on, the chosen date kept
 * within the range (a date of 0, or any before the earliest, opens on the earliest).
 */
public class DateRange {
    private static final long ONE_YEAR = TimeUnit.DAYS.toMillis(365);

    private final long minDate;
    private final long selectedDate;
    private final long maxDate;

    public DateRange(long minDate, long selectedDate) {
        this.minDate = minDate;
        this.maxDate = minDate + ONE_YEAR;
        this.selectedDate = Math.min(Math.max(selectedDate, minDate), maxDate);
    }

    public long getMinDate() {
        return minDate;
    }

    public long getSelectedDate() {
        return selectedDate;
    }

    public long getMaxDate() {
        return maxDate;
    }
}
