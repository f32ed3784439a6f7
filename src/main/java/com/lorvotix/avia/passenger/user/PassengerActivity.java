/*
 * Hosts the saved-passenger screens after sign-in and swaps fragments in response to the callbacks
 * they raise. The list opens the form for a new or a tapped passenger, and the form opens the
 * country list. When a country is picked, the activity goes back and hands the country to the
 * form, which it finds by a tag built from the form's class name.
 */
package com.lorvotix.avia.passenger.user;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.lorvotix.avia.AuthActivity;
import com.lorvotix.avia.passenger.country.CountryListFragment;
import com.lorvotix.logic.business.log.ClassNames;

import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class PassengerActivity extends AuthActivity implements CountryListFragment.OnCountryListener, AddPassengerFragment.AddPassengerFragmentCallbacks, PassengerListFragment.OnPassengerFragmentCallbacks{

    @Override
    public void onSignedIn() {
        replaceFragment(new PassengerListFragment(), false);
    }

    @Override
    public void onAddPassenger() {
        // The string resource supplies the default citizenship code for both new and edited
        // passengers.
        replaceFragment(AddPassengerFragment.newInstance(getString(R.string.citizenship_code)), true);
    }

    @Override
    public void onPassengerSelected(Passenger passenger) {
        replaceFragment(AddPassengerFragment.newInstance(getString(R.string.citizenship_code), passenger), true);
    }

    @Override
    public void openCountryList() {
        replaceFragment(new CountryListFragment(), true);
    }

    @Override
    public void onCountryPicked(Country country) {
        // Going back first brings the form back before the lookup. If no fragment carries the tag,
        // the picked country is dropped.
        onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(AddPassengerFragment.class));
        if (fragment != null) {
            ((AddPassengerFragment)fragment).setCitizenship2(country.getName(), country.getCode());
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(title);
        }
    }

    @Override
    public void showProgress(String message) {
        showMessage(message);
    }

    @Override
    public void hideProgress() {
        hideMessage();
    }
}
