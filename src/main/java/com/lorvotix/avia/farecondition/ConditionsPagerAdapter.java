/*
 * Pages through fare-condition fragments, keeping each fragment and the FareCondition it shows in
 * two parallel lists so that one position maps to both. Entries are added in order through
 * addCondition, and the pager and tab setup read them back by position.
 */
package com.lorvotix.avia.farecondition;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.FareCondition;

public class ConditionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to conditions: index i in both lists belongs to the same entry, and only
     * addCondition writes them, so their sizes stay equal.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<FareCondition> conditions = new ArrayList<>();

    public ConditionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addCondition(Fragment fragment, FareCondition condition) {
        fragments.add(fragment);
        conditions.add(condition);
    }

    /**
     * Uses the same index as getItem; a position outside the list throws IndexOutOfBoundsException
     * from the list.
     */
    public FareCondition getCondition(int position) {
        return conditions.get(position);
    }
}
