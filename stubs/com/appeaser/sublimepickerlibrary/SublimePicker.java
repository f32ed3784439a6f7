package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

import java.util.Calendar;

/**
 * Replacement for SublimePicker's picker view (SublimePicker is not served here), as the app's
 * fork of it is used: a platform DatePicker with Cancel and OK buttons. initializePicker sets the
 * date it opens on and the listener; setDateRange bounds the dates. OK gives the listener the
 * picked day, kept within the bounds; Cancel tells it the pick was cancelled.
 */
public class SublimePicker extends FrameLayout {
    private DatePicker datePicker;
    private SublimeListenerAdapter listener;
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MAX_VALUE;

    public SublimePicker(Context context) {
        super(context);
        init();
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SublimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);

        datePicker = new DatePicker(getContext());
        content.addView(datePicker, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelled();
                }
            }
        });
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateTimeRecurrenceSet(new SelectedDate(pickedDate()),
                            SublimeOptions.RecurrenceOption.DOES_NOT_REPEAT);
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        content.addView(buttons, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
        this.listener = listener;
        Calendar date = options.getDateParams();
        if (date != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void setDateRange(long minDate, long maxDate) {
        if (maxDate < minDate) {
            maxDate = minDate;
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
        // The bounds are widened first, so that neither is ever set past the other.
        datePicker.setMinDate(Math.min(minDate, datePicker.getMinDate()));
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);
    }

    /** The day on the picker, at the start of the day but never before minDate or after maxDate. */
    private Calendar pickedDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (picked.getTimeInMillis() < minDate) {
            picked.setTimeInMillis(minDate);
        } else if (picked.getTimeInMillis() > maxDate) {
            picked.setTimeInMillis(maxDate);
        }
        return picked;
    }
}
