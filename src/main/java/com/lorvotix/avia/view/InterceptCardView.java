/*
 * Card container whose touch interception is a stored flag: true makes it claim each touch gesture
 * before its children see it, and false lets the gesture through to them.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorvotix.avia.AviaStyles;

import ua.lorvotix.avia.R;

public class InterceptCardView extends CardView {

    private boolean intercept;

    public InterceptCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The light background is set whether or not attributes are given.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white90pc));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AviaStyles.EmptyViewStyleables.intercept_card_view, 0, 0);
            try {
                // Defaults to true when the attribute is absent; with a null attribute set the
                // flag stays false.
                intercept = a.getBoolean(0, true);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns the flag without looking at the event.
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

}
