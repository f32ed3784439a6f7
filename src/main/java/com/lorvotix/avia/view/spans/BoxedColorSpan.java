/*
 * A replacement span that draws its text over a solid rectangle. getSize reports the rounded text
 * width, and draw fills that width from the line's top to its bottom with the background colour,
 * then draws the text in the text colour.
 */
package com.lorvotix.avia.view.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

public class BoxedColorSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    /**
     * Reused on every draw instead of being allocated each time.
     */
    private RectF backgroundRect = new RectF();

    public BoxedColorSpan(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                     float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        backgroundRect.set(x, top, x + paint.measureText(text, start, end), bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRect(backgroundRect, paint);

        paint.setColor(this.textColor);
        // The text's baseline is placed at bottom and x is rounded; afterwards the paint's colour
        // stays set to textColor.
        canvas.drawText(text, start, end, Math.round(x), bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line height; for example, a
        // measured width of 42.6 is reported as 43.
        return Math.round(paint.measureText(text, start, end));
    }
}
