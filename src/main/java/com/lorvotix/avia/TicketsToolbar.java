/*
 * A Toolbar whose every constructor applies a small white subtitle style, and whose setTitle
 * clears the subtitle. A caller that wants both must set the title first and the subtitle after
 * it.
 */
package com.lorvotix.avia;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class TicketsToolbar extends Toolbar {

    public TicketsToolbar(Context context) {
        super(context);
        applyStyle(context);
    }

    public TicketsToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public TicketsToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        setSubtitleTextAppearance(context, android.R.style.TextAppearance_Small);
        setSubtitleTextColor(Color.WHITE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setSubtitle(null);
    }
}
