/*
 * Abstract scroll listener that calls onLoadMore once the last rows of a LinearLayoutManager list
 * come into view. After each call it waits until the item count grows by more than one before it
 * can call onLoadMore again.
 */
package com.lorvotix.avia.booking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int currentPage = 1;

    private LinearLayoutManager layoutManager;

    int visibleItemCount, totalItemCount, firstVisibleItem;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // a finished load shows up as more items than before (plus the placeholder row)
        if (loading) {
            // Example: a first page of 10 rows gives 10 > 0 + 1, so loading clears; after a
            // request the loading row makes 11, which is not > 10 + 1, so loading stays true until
            // the next page lands.
            if (totalItemCount > previousTotalItemCount + 1) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // Example: with 10 rows, 5 on screen and the first visible at 4, 10 - 5 <= 4 + 1 holds and
        // a load starts.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;

            onLoadMore(currentPage);

            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
