package com.appeaser.sublimepickerlibrary.helpers;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

/**
 * Replacement for SublimePicker's SublimeListenerAdapter (SublimePicker is not served here), in
 * the two-argument form of the app's fork of the picker: the picked date, or a cancel.
 */
public abstract class SublimeListenerAdapter {
    public abstract void onDateTimeRecurrenceSet(SelectedDate selectedDate,
            SublimeOptions.RecurrenceOption recurrenceOption);

    public abstract void onCancelled();
}
