/*
 * Draws a two-thumb range selector and turns touches into a selected sub-range of the bounds given
 * to the constructor. Both selections are kept as fractions from 0 to 1. normalizedToScreen and
 * screenToNormalized map those fractions to pixels inset by one thumb radius, while
 * valueToNormalized and normalizedToValue map them to and from caller values. A touch-down picks a
 * thumb, then moves and the release drag it through trackTouch. notifyListener reports the values
 * on release, and on every move when notifyWhileDragging is set. Every change calls invalidate, so
 * onDraw repaints from the fractions.
 */
package com.lorvotix.avia.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import ua.lorvotix.avia.R;

/**
 * A bar with two thumbs that select a sub-range of [min, max]. The listener hears the selection
 * when a thumb is let go, and also while it is dragged if notifyWhileDragging is set.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * The bounds are held as doubles so every Number type shares one arithmetic, and they stay
     * fixed for the life of the view.
     */
    private final double absoluteMin;
    private final double absoluteMax;

    /**
     * The selection as fractions of the whole range, 0 for min and 1 for max.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    /**
     * The thumb being dragged: -1 none, 0 the min thumb, 1 the max thumb.
     */
    private int pressedThumb = -1;
    /**
     * Off by default, so the listener hears only the release unless this is turned on.
     */
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private final int selectedColor;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMin = absoluteMinValue.doubleValue();
        this.absoluteMax = absoluteMaxValue.doubleValue();
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density: at density 2 the thumb radius is 24 px and the line is
        // 6 px tall.
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
        selectedColor = ContextCompat.getColor(context, R.color.color_primary);
        setFocusable(true);
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnStopTrackingTouchListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * A value outside the range is clamped; the min thumb never passes the max thumb.
     */
    public void setSelectedMinValue(T value) {
        // Ordering against the max fraction keeps min no greater than max; with max at 0.4, a
        // value mapping to 0.7 leaves both thumbs at 0.4.
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the bar asks for twenty thumb radii, which is 480 px at density 2;
        // AT_MOST and EXACTLY both take the offered size.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : (int) (thumbRadius * 20);
        // The height fits one thumb diameter plus vertical padding unless the parent fixes it
        // exactly; an AT_MOST limit is not applied.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // The track is inset by one radius at each end, so a thumb at 0 or 1 is drawn wholly
        // inside the view.
        float left = thumbRadius;
        float right = getWidth() - thumbRadius;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        // The grey full track is drawn first, then the selected span and both thumbs over it, so
        // drawing order decides the overlap.
        canvas.drawRect(left, centerY - lineHeight / 2, right, centerY + lineHeight / 2, paint);

        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(selectedColor);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that lands on neither thumb goes to the default View handling and starts
                // no drag.
                pressedThumb = pickThumb(event.getX());
                if (pressedThumb < 0) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                // The bar usually sits in a scrolling form, which must not take over the drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The thumb jumps to the touch point at once, so the first frame already follows
                // the finger.
                trackTouch(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb >= 0) {
                    trackTouch(event.getX());
                    if (notifyWhileDragging) {
                        notifyListener();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb >= 0) {
                    // The release position is applied before pressedThumb is cleared, because
                    // trackTouch moves only the pressed thumb.
                    trackTouch(event.getX());
                    pressedThumb = -1;
                    setPressed(false);
                    notifyListener();
                }
                break;
        }
        // Every event is consumed while the view is enabled, including moves with no thumb
        // pressed.
        return true;
    }

    private void notifyListener() {
        if (listener != null) {
            // Values are read back through normalizedToValue, so the listener gets rounded range
            // values, not fractions.
            listener.onSeekbarChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    /**
     * The thumb under x, or the nearer one when both are; -1 when x is on neither.
     */
    private int pickThumb(float x) {
        float minDistance = Math.abs(x - normalizedToScreen(normalizedMinValue));
        float maxDistance = Math.abs(x - normalizedToScreen(normalizedMaxValue));
        // A thumb counts as hit within two radii of its centre. At density 2 that is 48 px: a
        // touch 40 px from one thumb and 60 px from the other picks the first, and a touch 50 px
        // from both picks neither.
        if (minDistance > thumbRadius * 2 && maxDistance > thumbRadius * 2) {
            return -1;
        }
        // With both thumbs at the right end, the min thumb is the one that can still move.
        if (minDistance == maxDistance) {
            return normalizedMinValue >= 1d ? 0 : 1;
        }
        return minDistance < maxDistance ? 0 : 1;
    }

    private void trackTouch(float x) {
        double value = screenToNormalized(x);
        if (pressedThumb == 0) {
            // Clamping against the other fraction keeps the thumbs from crossing, so dragging the
            // min thumb past the max thumb leaves it pinned there.
            normalizedMinValue = Math.min(value, normalizedMaxValue);
        } else if (pressedThumb == 1) {
            normalizedMaxValue = Math.max(value, normalizedMinValue);
        }
        invalidate();
    }

    private float normalizedToScreen(double normalized) {
        // With width 480 px and radius 24 px, fraction 0.5 gives 24 + 0.5 × 432 = 240 px.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Before layout the width is 0, which makes the usable span negative, so every position
        // maps to 0 instead of being divided by it.
        if (width <= 0) {
            return 0d;
        }
        // Touches past either end clamp to 0 or 1; with the 480 px example, x = 132 gives (132 −
        // 24) / 432 = 0.25.
        return Math.min(1d, Math.max(0d, (x - thumbRadius) / width));
    }

    private double valueToNormalized(T value) {
        // A zero-width range has no fraction to compute, so every value maps to the min end.
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        // With bounds 100 to 500, value 200 gives (200 − 100) / 400 = 0.25, and 600 clamps to 1.
        return Math.min(1d, Math.max(0d, (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin)));
    }

    /**
     * Back to a value of the range, rounded to a whole number: the bars' callers use Integer.
     */
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // Fraction 0.25 of 100 to 500 gives 200; fraction 0.2512 gives 200.48, which Math.round
        // turns into 200.
        double value = absoluteMin + normalized * (absoluteMax - absoluteMin);
        return (T) Integer.valueOf((int) Math.round(value));
    }

    public interface OnRangeSeekBarChangeListener<T> {
        /**
         * The bar itself is passed, so one listener can tell several bars apart.
         */
        void onSeekbarChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
