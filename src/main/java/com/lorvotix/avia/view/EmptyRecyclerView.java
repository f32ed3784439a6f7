/*
 * RecyclerView that trades places with a separate empty view. Whenever an adapter is set or
 * reports a full data change, no items means this list goes GONE and the empty view fades in.
 * Otherwise the list is shown and the empty view hidden. setAdapter moves the data observer from
 * the old adapter to the new one.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only onChanged is overridden, so item-range notifications such as an insert or removal do
     * not re-check the empty state.
     */
    private AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState();
        }
    };

    /**
     * Does not re-check the state. Call updateEmptyState or set the adapter afterwards.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering keeps the old adapter's changes from toggling this view.
        if(old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        if(adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        updateEmptyState();
    }

    public void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are present.
        if (emptyView != null && getAdapter() != null) {
            boolean isEmpty = getAdapter().getItemCount() == 0;
            if (isEmpty) {
                fadeInEmptyView();
                emptyView.setVisibility(VISIBLE);
                EmptyRecyclerView.this.setVisibility(GONE);
            } else {
                emptyView.setVisibility(GONE);
                EmptyRecyclerView.this.setVisibility(VISIBLE);
            }
        }
    }

    private void fadeInEmptyView() {
        // Fades from transparent to opaque over 500 ms, accelerating.
        AlphaAnimation inAnimation = new AlphaAnimation(0, 1);
        inAnimation.setInterpolator(new AccelerateInterpolator());
        inAnimation.setDuration(500);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                emptyView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        emptyView.startAnimation(inAnimation);
    }
}
