package com.lorvotix.logic.util.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Fills a ViewGroup with one child view per item.
 */
public abstract class ListAdapter2<T> {

    public Context context;
    private List<T> items;
    private ViewGroup parent;

    public ListAdapter2(Context context, List<T> items, ViewGroup viewGroup) {
        this.context = context;
        this.items = items;
        this.parent = viewGroup;
    }


    public void populate() {
        // If there are no items, views added by an earlier call are still cleared below.
        if (context == null || parent == null) {
            return;
        }

        // Clearing first keeps repeated calls from stacking duplicate children.
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }

        for (int i = 0; i < items.size(); ++i) {
            View view = createView(parent, i);

            // A null from createView skips that position, so the child count can be lower than the
            // item count.
            if (view != null) {
                parent.addView(view);
            }
        }
    }


    public List<T> getItems() {
        return items;
    }


    public ViewGroup getParent() {
        return parent;
    }


    /**
     * Builds the view for items.get(position). Return null to leave that item out.
     */
    public abstract View createView(ViewGroup parent, int position);
}
