/*
 * Vertical container that inflates a layout holding a calendar picker and configures the picker on
 * demand. setDateRange builds picker options for single-date picking and hands them, with the
 * caller's listener, to the picker. It then sets the selectable limits. Until setDateRange is
 * called, no options are given to the picker.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appeaser.sublimepickerlibrary.SublimePicker;

import java.util.Calendar;
import java.util.Date;

import ua.lorvotix.avia.R;

public class SublimePickerContainer extends LinearLayout {

    @Bind(R.id.searchCalendarPicker) SublimePicker searchCalendarPicker;

    public SublimePickerContainer(Context context) {
        super(context);
        init(null);
    }

    public SublimePickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SublimePickerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The attribute set is accepted but not read.
     */
    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.ll_date_picker_container, this));
    }

    /**
     * min and max go into the library's DateRange, and both the initial calendar date and the
     * final limits are read back from that object rather than from the arguments.
     */
    public void setDateRange(long min, long max, com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter callback) {
        com.appeaser.sublimepickerlibrary.helpers.SublimeOptions pickerOptions = new com.appeaser.sublimepickerlibrary.helpers.SublimeOptions();
        com.appeaser.sublimepickerlibrary.utilities.DateRange dateRange = new com.appeaser.sublimepickerlibrary.utilities.DateRange(min, max);
        Calendar calendar = Calendar.getInstance();
        // The calendar is seeded from the range's selected date and becomes the options' date
        // parameters.
        calendar.setTime(new Date(dateRange.getSelectedDate()));

        pickerOptions.setDateParams(calendar);
        pickerOptions.setPickerToShow(com.appeaser.sublimepickerlibrary.helpers.SublimeOptions.Picker.DATE_PICKER);
        pickerOptions.setDisplayOptions(1);
        // Only single dates may be picked, not ranges.
        pickerOptions.setCanPickDateRange(false);

        searchCalendarPicker.initializePicker(pickerOptions, callback);
        // Limits are applied after initializePicker, once the picker has its options.
        searchCalendarPicker.setDateRange(dateRange.getMinDate(), dateRange.getMaxDate());
    }
}
