/*
 * Pager adapter over a list of fragments added in order with addFragment. The page count and the
 * items come from that list, and page titles are always null. instantiateItem and destroyItem also
 * keep a position-keyed cache of the pages that are currently live.
 */
package com.lorvotix.avia.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.lorvotix.avia.FragmentPagerBase;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerBase {
    /**
     * Holds the fragment returned by the superclass, which may differ from the list entry; an
     * entry exists from instantiateItem until destroyItem for the same position.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int position){
        // position must lie within 0 to size minus one, or List.get throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount(){
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }
}
