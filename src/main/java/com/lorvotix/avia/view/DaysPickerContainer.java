/*
 * Vertical panel whose two buttons report a day offset of 0 or 3 to a DaySelectionListener and
 * then collapse the panel. showContainer and hideContainer run the ViewAnimations expand and
 * collapse on it.
 */
package com.lorvotix.avia.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.avia.animation.ViewAnimations;

import ua.lorvotix.avia.R;

public class DaysPickerContainer extends LinearLayout {

    private DaySelectionListener callback;

    public interface DaySelectionListener {
        public void onDaySelected(int daysPlus);
    }

    public DaysPickerContainer(Context context) {
        super(context);
        initView();
    }

    public DaysPickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DaysPickerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly to the panel before
        // the click handlers are bound.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.ll_days_picker_container, this));

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        // add transition
        setLayoutTransition(new LayoutTransition());
    }

    /**
     * A tap reports its offset only when a callback is set, but the panel collapses either way.
     * Ids other than the two buttons report nothing.
     */
    @OnClick({R.id.zeroButton, R.id.threeButton})
    public void click(View v) {
        if(callback != null) {
            switch(v.getId()) {
                case R.id.zeroButton:
                    callback.onDaySelected(0);
                    break;
                case R.id.threeButton:
                    callback.onDaySelected(3);
                    break;
            }
        }
        hideContainer();
    }

    public void setCallback(DaySelectionListener callback) {
        this.callback = callback;
    }

    public void hideContainer() {
        ViewAnimations.collapse(this, null);
    }

    public void showContainer() {
        ViewAnimations.expand(this, null);
    }

}
