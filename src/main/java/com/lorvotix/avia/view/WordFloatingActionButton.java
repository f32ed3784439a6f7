/*
 * Draws the content description centred over the button, after the normal button drawing. The word
 * is drawn twice: first as a white stroke, then as a fill using the paint from
 * WordImageButton.wordPaint.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * A floating action button whose art is a placeholder shape: it writes its content description,
 * the word for what it does, across the button (size and colour as in {@link WordImageButton}),
 * outlined in white so it reads on every colour of the button.
 */
public class WordFloatingActionButton extends FloatingActionButton {

    private final Paint paint;
    private final Paint outline;

    public WordFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = WordImageButton.wordPaint(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The outline copies the text paint, so size, alignment and antialiasing match. Its stroke
        // is a quarter of the text size, which is 10.5 px for 42 px text.
        outline = new Paint(paint);
        outline.setColor(Color.WHITE);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(paint.getTextSize() / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // String.valueOf turns a missing description into the text "null".
        String word = String.valueOf(getContentDescription());
        // Centres the glyphs vertically. Ascent is negative, so with height 168, ascent −40 and
        // descent 10 the baseline is (168 + 40 − 10) / 2 = 99.
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        // The stroke goes first, so the fill covers its inner half and only a white rim shows.
        canvas.drawText(word, getWidth() / 2f, y, outline);
        canvas.drawText(word, getWidth() / 2f, y, paint);
    }
}
