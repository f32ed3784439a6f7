package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

/**
 * Replacement for SublimePicker's SelectedDate (SublimePicker is not served here): the date the
 * user picked.
 */
public class SelectedDate {
    /**
     * Holds one date only; the library's SelectedDate also has an end date for a picked range.
     */
    private final Calendar startDate;

    public SelectedDate(Calendar date) {
        this.startDate = date;
    }

    public Calendar getStartDate() {
        return startDate;
    }
}
