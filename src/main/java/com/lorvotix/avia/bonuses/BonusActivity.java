/*
 * Hosts a single BonusFragment inside the shared toolbar layout, adding it when the activity is
 * created.
 */
package com.lorvotix.avia.bonuses;

import android.os.Bundle;

import com.lorvotix.avia.ToolbarActivity;

public class BonusActivity extends ToolbarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BonusFragment bonusFragment = new BonusFragment();
        replaceFragment(bonusFragment, false);
    }
}
