/*
 * Full-size, centred, padded empty-state panel that starts GONE, so callers must make it visible.
 * It inflates an icon TextView above a message TextView, fills both from the styled attributes at
 * construction, and lets setIcon and setMessage replace them later.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.AviaStyles;
import com.lorvotix.logic.business.log.TypefaceCache;
import com.lorvotix.logic.business.model.FontType;

import ua.lorvotix.avia.R;

/**
 * An empty-state layout that displays an icon and a message.
 * <p/>
 * The icon and message are set using XML attributes.
 */

public class EmptyLinearLayout extends LinearLayout {

    /**
     * Kept so setIcon can look up colours and the typeface after construction.
     */
    private Context context;
    @Bind(R.id.emptyIconTextView)
    TextView emptyIconTextView;
    @Bind(R.id.emptyMessageTextView)
    TextView emptyMessageTextView;

    public EmptyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public EmptyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(context.getResources().getColor(R.color.empty_list_background));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The same margin dimension, truncated to whole pixels, pads all four sides.
        int padding = (int) context.getResources().getDimension(R.dimen.activity_vertical_margin);
        setPadding(padding, padding, padding, padding);
        setVisibility(View.GONE);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with this as root attaches the icon and message views before they are bound.
        ButterKnife.bind(this, inflater.inflate(R.layout.empty_list_item, this));

        // get attributes
        TypedArray ta = context.obtainStyledAttributes(attrs,
                AviaStyles.EmptyViewStyleables.empty_attributes, 0, 0);
        try {
            // Index 0 is the icon and index 1 the message, in the order of empty_attributes. A
            // missing attribute yields null, which leaves the text empty.
            String iconString = ta.getString(0);
            String messageString = ta.getString(1);
            setIcon(iconString);
            setMessage(messageString);
        } finally {
            // In finally so the TypedArray is recycled even if a setter throws.
            ta.recycle();
        }
    }

    /**
     * Each call also resets the colour to white and the typeface to the TICKETS font, so the
     * string is drawn as a glyph in that font.
     */
    public void setIcon(String iconString) {
        emptyIconTextView.setTextColor(context.getResources().getColor(R.color.white));
        emptyIconTextView.setTypeface(TypefaceCache.getTypeface(context, FontType.TICKETS));
        emptyIconTextView.setText(iconString);
    }

    public void setMessage(String messageString) {
        emptyMessageTextView.setText(messageString);
    }
}
