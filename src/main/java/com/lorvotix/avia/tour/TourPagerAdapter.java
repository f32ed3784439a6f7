/*
 * Supplies the tour pages: imageIds and textIds are parallel arrays, and page n pairs the nth
 * image with the nth text in a new TourFragment.
 */
package com.lorvotix.avia.tour;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ua.lorvotix.avia.R;

public class TourPagerAdapter extends FragmentStatePagerAdapter {

    private final int[] imageIds = {R.drawable.img_0, R.drawable.img_1, R.drawable.img_2, R.drawable.img_4, R.drawable.img_5, R.drawable.img_6};
    private final int[] textIds = {R.string.tour_text_0, R.string.tour_text_1, R.string.tour_text_2, R.string.tour_text_4, R.string.tour_text_5, R.string.tour_text_6};

    public TourPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TourFragment.newInstance(imageIds[position], textIds[position]);
    }

    @Override
    public int getCount() {
        // The count comes from imageIds alone, so textIds needs at least as many entries, or
        // getItem throws for the later positions.
        return imageIds.length;
    }
}
