/*
 * Hosts the passenger input form and routes its results. The fragment is built from this
 * activity's intent extras. Picks from the country and passenger screens come back through
 * onActivityResult and are passed to the fragment. A saved passenger is returned to the caller
 * together with its position. The fragment's progress and close requests map to this activity's
 * message methods and to the search launcher.
 */
package com.lorvotix.avia.passenger.input;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.passenger.country.CountryListActivity;
import com.lorvotix.avia.passenger.saved.ChoosePassengerActivity;
import com.lorvotix.logic.business.log.ClassNames;

import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Country;
import ua.lorvotix.api.models.avia.Passenger;

public class InputPassengerActivity extends ToolbarActivity implements InputPassengerFragment.OnInputPassengerCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the restored fragment already holds its
        // arguments.
        if (savedInstanceState == null) {
            // Missing extras default to position 0 and no patronymic field.
            addFragment(
                    InputPassengerFragment.newInstance(
                            (Passenger) getIntent().getParcelableExtra("passenger"),
                            getIntent().getStringExtra("passengerAgeType"),
                            getIntent().getIntExtra("passengerPosition", 0),
                            getIntent().getBooleanExtra("isPatronymicNeeded", false),
                            (OfferInfo) getIntent().getParcelableExtra("selectedRecommendation")),
                    false);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onPassengerSaved(Passenger passenger) {
        Intent result = new Intent();
        // The position is echoed from the launching intent, defaulting to 0, so the result names
        // the same slot the screen was opened for.
        result.putExtra("passengerPosition", getIntent().getIntExtra("passengerPosition", 0));
        result.putExtra("passenger", (Parcelable) passenger);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void openPassengerChooser(String passengerAgeType, List<Passenger> passengers) {
        ChoosePassengerActivity.start(passengers,
                passengerAgeType, (Booking) getIntent().getParcelableExtra("selectedRecommendation"), this);
    }

    @Override
    public void openCountryPicker() {
        // Request code 8 marks the country picker's result in onActivityResult.
        startActivityForResult(new Intent(this, CountryListActivity.class), 8);
    }

    @Override
    public void close() {
        // Closing starts the search screen with the current session; this activity does not call
        // finish here.
        SearchLauncher.startSearchActivityWithSession(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is read only when the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            // The form fragment is looked up by the tag built from its class name. When no
            // fragment is found, the picked value is dropped.
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag(ClassNames.getClassName(InputPassengerFragment.class));
            switch (requestCode) {
                case 8:
                    final Country country = data.getParcelableExtra("country");
                    if (fragment != null) {
                        ((InputPassengerFragment) fragment).onCountrySelected(country);
                    }
                    break;
                // Code 12 carries a chosen passenger in its "passenger" extra, and the form is
                // refilled with it.
                case 12:
                    Passenger selectPassenger = data.getParcelableExtra("passenger");
                    if (fragment != null) {
                        ((InputPassengerFragment) fragment).showPassenger(selectPassenger);
                    }
                    break;
            }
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
