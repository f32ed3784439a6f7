/*
 * Hosts the country list and returns the picked country to its caller. The fragment reports the
 * pick through OnCountryListener, and this activity puts it in a "country" extra with RESULT_OK
 * and finishes.
 */
package com.lorvotix.avia.passenger.country;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import com.lorvotix.avia.ToolbarActivity;

import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.avia.R;

public class CountryListActivity extends ToolbarActivity implements CountryListFragment.OnCountryListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.select_citizenship));
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(new CountryListFragment(), false);
        }
    }

    @Override
    public void onCountryPicked(Country selectedCountry) {
        Intent result = new Intent();
        result.putExtra("country", selectedCountry);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
