/*
 * Turns single taps on RecyclerView children into item-click callbacks that carry the child view
 * and its position. A GestureDetector whose onSingleTapUp returns true decides which touch events
 * count as a tap, and onInterceptTouchEvent consumes an event only in that case.
 */
package com.lorvotix.avia.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener itemClickListener;

    GestureDetector gestureDetector;

    public ItemClickTouchListener(Context context, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees every intercepted event, but only the up event of a single tap returns
        // true, so presses and scrolls pass through to the list.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            itemClickListener.onItemClick(childView, rv.getChildPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
