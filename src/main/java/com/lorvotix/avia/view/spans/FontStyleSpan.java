/*
 * A typeface span that applies a given Typeface object to both the drawing paint and the measuring
 * paint, and fakes any bold or italic that the paint's old typeface had but the new one lacks.
 */
package com.lorvotix.avia.view.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontStyleSpan extends TypefaceSpan {
    private final Typeface typeface;

    /**
     * Default constructor.
     *
     * @param family The font family for this typeface.  Examples include
     *               "monospace", "serif", and "sans-serif".
     * @param type   The typeface to apply.
     */
    public FontStyleSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface newTypeface) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Keeps the old style bits that the new style lacks: old BOLD_ITALIC (3) with new BOLD (1)
        // gives 3 & ~1 = 2, so italic is faked by skewing; a null old typeface gives 0, so nothing
        // is faked.
        int newStyle = oldStyle & ~newTypeface.getStyle();

        if ((newStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((newStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(newTypeface);
    }
}
