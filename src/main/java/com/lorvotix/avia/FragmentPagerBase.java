/*
 * Base adapter whose pages can be found again by tag: makeFragmentName rebuilds the tag, and
 * getPageId supplies its id part.
 */
package com.lorvotix.avia;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * FragmentPagerAdapter that lets its host find a page's fragment again: the fragment manager holds
 * each page under the tag makeFragmentName(pagerViewId, getPageId(position)).
 */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {

    public FragmentPagerBase(FragmentManager fm) {
        super(fm);
    }

    /**
     * The tag FragmentPagerAdapter gives a page's fragment; the two must stay the same.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * FragmentPagerAdapter.getItemId returns the position unless overridden, so page 2 of a pager
     * with id 7 is tagged "android:switcher:7:2".
     */
    public long getPageId(int position) {
        return getItemId(position);
    }
}
