/*
 * Extends link movement so that a touched clickable span is tinted tickets_magenta while pressed,
 * is returned to the widget's link colour on release or cancel, and is clicked on release. The
 * range found on ACTION_DOWN is kept in spanStart and spanEnd, so the release can restore that
 * same range before looking up what lies under the finger.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import ua.lorvotix.avia.R;

public class ClickHighlightMovementMethod extends LinkMovementMethod {
    private int highlightColor;
    private int normalColor;
    /**
     * Both start at 0, so a release or cancel before any press restores the empty range 0..0.
     */
    private int spanStart = 0;
    private int spanEnd = 0;
    private Context context;

    public ClickHighlightMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        super.initialize(widget, text);
        // The colours are read here, so initialize must run before any touch; the normal colour is
        // the widget's default link colour.
        highlightColor = ContextCompat.getColor(context, R.color.tickets_magenta);
        normalColor = widget.getLinkTextColors().getDefaultColor();
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts the touch to layout coordinates, then finds the line and character
                // offset under it; for example, x 50 with 16 px of left padding and no scroll
                // gives 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);

                // Restores the range saved on press before it is overwritten below, so the press
                // highlight is undone even when the finger is lifted outside any span.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    restoreSpan(text);

                ClickableSpan[] linkSpans = text.getSpans(offset, offset, ClickableSpan.class);

                if (linkSpans.length != 0) {
                    spanStart = text.getSpanStart(linkSpans[0]);
                    spanEnd = text.getSpanEnd(linkSpans[0]);

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        highlightSpan(text);
                    } else {
                        // Only the first span at the offset is used, and on release it is clicked
                        // even if it is not the span that was pressed.
                        linkSpans[0].onClick(widget);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                restoreSpan(text);
                break;
            }
        }

        // Every event, including moves, is reported as handled, and the base class's onTouchEvent
        // is never called.
        return true;
    }

    private void highlightSpan(Spannable text) {
        text.setSpan(new ForegroundColorSpan(this.highlightColor), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void restoreSpan(Spannable text) {
        text.setSpan(new ForegroundColorSpan(normalColor), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
