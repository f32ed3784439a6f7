/*
 * Departure date block of the search form: it shows a chosen date and a ±days range, and a touch
 * on the three-days card opens or closes the days picker. The date lives in the edit text's tag,
 * written by setDate and read by getDate. The range lives only in the label text, written by
 * setDayNumber, which the picker's onDaySelected callback also reaches, and parsed back by
 * getDayNumber.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.lorvotix.avia.animation.TextFormatter;
import com.lorvotix.logic.business.log.StringUtils;

import java.util.Date;

import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class CalendarFromContainer extends LinearLayout implements DaysPickerContainer.DaySelectionListener {

    @Bind(R.id.daysPickerContainer) DaysPickerContainer daysPickerContainer;
    @Bind(R.id.plusMinusDaysTextView) TextView plusMinusDaysTextView;
    @Bind(R.id.fromDateEditText) EditText fromDateEditText;
    @Bind(R.id.threeDaysCardView) InterceptCardView threeDaysCardView;

    public CalendarFromContainer(Context context) {
        super(context);
        init();
    }

    public CalendarFromContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarFromContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ll_calendar_from_container, this);
        ButterKnife.bind(this, view);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // Needs the bound card, so it runs after ButterKnife.bind; the switched value is the
        // literal "ticketsUA", which lands on the GONE branch.
        updateCardVisibility();

        daysPickerContainer.setCallback(this);
    }

    // the three-days card is hidden for these app builds
    private void updateCardVisibility() {
        switch ("ticketsUA") {
            case "ticketsRU":
            case "ticketsUA":
            case "ticketsPL":
            case "ticketsBY":
                threeDaysCardView.setVisibility(View.GONE);
                break;
            default:
                threeDaysCardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnTouch({R.id.threeDaysCardView})
    boolean touch(View v, MotionEvent event) {
        // Acts only when the finger lifts, so one tap toggles once rather than on each move event;
        // returning false leaves the event unconsumed, so the card still handles it itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.threeDaysCardView:
                    if (daysPickerContainer.getVisibility() == GONE) daysPickerContainer.showContainer();
                    else daysPickerContainer.hideContainer();
                    break;
            }
        }
        return false;
    }

    @Override
    public void onDaySelected(int dayNumber) {
        setDayNumber(dayNumber);
    }

    public void setDayNumber(int dayNumber) {
        plusMinusDaysTextView.setText("±" + String.valueOf(dayNumber));
    }

    public void setDate(Date date) {
        // A past date is replaced by the current time; the Date object is kept as the field's tag,
        // so getDate returns it exactly instead of parsing the formatted text.
        boolean todayOrLater = DateUtils.isTodayOrLater(date);
        //if somehow date is wrong, set 'date' as now
        if (!todayOrLater) date = new Date();
        CharSequence displayString = TextFormatter.formatDate(date);
        fromDateEditText.setText(displayString);
        fromDateEditText.setTag(date);
    }

    public Date getDate() {
        Object tag = fromDateEditText.getTag();
        return tag != null ? (Date) tag : null;
    }

    public int getDayNumber() {
        // Reverses setDayNumber: "±3" becomes "3" and returns 3; text that is not an integer once
        // the sign is removed, such as an empty label, returns 0.
        String daysString = plusMinusDaysTextView.getText().toString().replace("±", "");
        boolean anInteger = StringUtils.isInteger(daysString);
        return anInteger ? Integer.parseInt(daysString) : 0;
    }
}
