/*
 * EditText whose two-argument setError keeps only the icon, placing it on the right, and drops the
 * error text.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

public class ErrorEditText extends EditText {

    public ErrorEditText(Context context) {
        super(context);
    }

    public ErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        // Replaces the left, top and bottom drawables with null. The icon is drawn at its existing
        // bounds, so it needs bounds set.
        setCompoundDrawables(null, null, icon, null);
    }
}
