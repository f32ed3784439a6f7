/*
 * Linear layout whose onInterceptTouchEvent returns a stored flag, so setting it true routes each
 * touch gesture to the layout instead of its children.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {
    /**
     * False by default, so children receive touches until setInterceptor(true) is called.
     */
    private boolean intercept;

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return intercept;
    }

    public void setInterceptor(boolean intercept) {
        this.intercept = intercept;
    }
}
