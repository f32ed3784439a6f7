/*
 * Optional return date block: a checkbox turns the return on or off, the title and date text
 * switch between dark and faded colours to match, and an optional ReturnCheckedCallback hears each
 * change made through the checkbox. The date lives in the edit text's tag; setDate writes it and
 * sets the checkbox from whether it is null, and getDate reports it only while the box is checked.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.lorvotix.avia.animation.TextFormatter;

import java.util.Date;

import ua.lorvotix.api.utils.DateUtils;
import ua.lorvotix.avia.R;

public class CalendarReturnContainer extends LinearLayout {

    @Bind(R.id.returnDateTextView) TextView returnDateTextView;
    @Bind(R.id.returnDateEditText) EditText returnDateEditText;
    @Bind(R.id.returnCheckBox) CheckBox returnCheckBox;

    /**
     * Null until setCheckboxCallback is called; checkbox changes before that reach no one.
     */
    private ReturnCheckedCallback checkboxCallback;

    public interface ReturnCheckedCallback {
        void onReturnChecked(boolean isChecked);
    }

    public CalendarReturnContainer(Context context) {
        super(context);
        init();
    }

    public CalendarReturnContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarReturnContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ll_calendar_return_container, this);
        ButterKnife.bind(this, view);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // Runs after binding, so if the box were checked this change would go through checkedBox;
        // the callback is still null here, so no one is notified.
        returnCheckBox.setChecked(false);
    }

    @OnCheckedChanged({R.id.returnCheckBox})
    public void checkedBox(CompoundButton box, boolean isChecked) {
        switch (box.getId()) {
            case R.id.returnCheckBox:
                updateTextColors(isChecked);
                if (checkboxCallback != null) checkboxCallback.onReturnChecked(isChecked);
                break;
        }
    }

    public void setDate(@Nullable Date date) {
        //if somehow date is wrong, set 'date' as now
        if (date != null && !DateUtils.isTodayOrLater(date)) date = new Date();
        //user has no return if passed date is 'null'
        if (date == null) setChecked(false);
        else setChecked(true);

        CharSequence displayString = TextFormatter.formatDate(date);
        returnDateEditText.setText(displayString);
        returnDateEditText.setTag(date);
    }

    public Date getDate() {
        Object tag = returnDateEditText.getTag();
        // A date left in the tag after unchecking is ignored: an unchecked box always yields null.
        return returnCheckBox.isChecked() && tag != null ? (Date) tag : null;
    }

    public void setChecked(boolean checked) {
        returnCheckBox.setChecked(checked);
        // Colours are set directly because setChecked on a box already in that state fires no
        // change event, so checkedBox would not run.
        updateTextColors(checked);
    }

    public void setCheckboxCallback(ReturnCheckedCallback checkboxCallback) {
        this.checkboxCallback = checkboxCallback;
    }

    /**
     * Checked uses black for the title and the 80% variant for the date; unchecked uses the 30%
     * variant for both, so the block looks disabled.
     */
    private void updateTextColors(boolean isChecked) {
        if (isChecked) {
            int returnTitleColor = ContextCompat.getColor(getContext(), R.color.black);
            int returnTextColor = ContextCompat.getColor(getContext(), R.color.black_opacity80);
            returnDateTextView.setTextColor(returnTitleColor);
            returnDateEditText.setTextColor(returnTextColor);
        } else {
            int returnTitleColor = ContextCompat.getColor(getContext(), R.color.black_opacity30);
            int returnTextColor = ContextCompat.getColor(getContext(), R.color.black_opacity30);
            returnDateTextView.setTextColor(returnTitleColor);
            returnDateEditText.setTextColor(returnTextColor);
        }
    }
}
