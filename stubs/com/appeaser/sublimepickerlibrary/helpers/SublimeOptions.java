package com.appeaser.sublimepickerlibrary.helpers;

import java.util.Calendar;

/**
 * Replacement for SublimePicker's SublimeOptions (SublimePicker is not served here): the date the
 * picker opens on, and the setters the app calls. This replacement shows only the date picker and
 * picks one date, so the picker to show, display options and date-range flag are kept but change
 * nothing.
 */
public class SublimeOptions {
    public static final int ACTIVATE_DATE_PICKER = 0x01;

    public enum Picker {
        DATE_PICKER, TIME_PICKER, REPEAT_OPTION_PICKER, INVALID
    }

    /** What the app's fork of the picker reports besides the date; a picked date never repeats. */
    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }

    private Calendar dateParams;
    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER;
    private boolean canPickDateRange;

    public SublimeOptions setDateParams(Calendar calendar) {
        this.dateParams = (Calendar) calendar.clone();
        return this;
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        this.pickerToShow = picker;
        return this;
    }

    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public Calendar getDateParams() {
        return dateParams == null ? null : (Calendar) dateParams.clone();
    }
}
