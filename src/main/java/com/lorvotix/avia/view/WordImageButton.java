/*
 * Draws the content description as text to the right of the image area. The constructor reads the
 * text paint from the layout, then widens the right padding by a gap plus the measured word, so
 * the measured size, background and touch area all include the word. onDraw draws the word inside
 * that padding, centred vertically. wordPaint is also used by WordFloatingActionButton, so both
 * controls read size and colour the same way.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

import ua.lorvotix.avia.R;

/**
 * An image control whose art is a placeholder shape: it writes its content description, the word
 * for what it does, beside the shape, so the word shows, hides and takes taps with the control.
 * The word's size and colour are the layout's android:textSize and android:textColor.
 */
public class WordImageButton extends ImageButton {

    private final Paint paint;
    private final int gap;

    public WordImageButton(Context context, AttributeSet attrs) {
        // No default style: the background is only the layout's, as for a plain ImageView.
        super(context, attrs, 0);
        paint = wordPaint(context, attrs);
        // The gap is a third of the text size, which is 14 px for 42 px text.
        gap = Math.round(paint.getTextSize() / 3);
        // The description is measured once here, so a description changed later is drawn within
        // the padding width set now.
        setPadding(getPaddingLeft(), getPaddingTop(),
                getPaddingRight() + gap + Math.round(paint.measureText(String.valueOf(getContentDescription()))),
                getPaddingBottom());
    }

    static Paint wordPaint(Context context, AttributeSet attrs) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The array order sets the indices used below: 0 reads textSize and 1 reads textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textSize, android.R.attr.textColor});
        try {
            // Without android:textSize the size is 14sp in pixels, which is 42 px at a scaled
            // density of 3.
            paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics())));
            paint.setColor(a.getColor(1, ContextCompat.getColor(context, R.color.black_opacity87)));
        } finally {
            // Recycling in finally releases the array even if a read throws.
            a.recycle();
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The word starts gap pixels into the right padding, and the padding ends where the word's
        // measured width ends.
        canvas.drawText(String.valueOf(getContentDescription()), getWidth() - getPaddingRight() + gap,
                (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
    }
}
