/*
 * Shows saved passengers filtered to one age type and returns the one the user taps. A caller
 * launches it through start, which packs the list, age type and booking into the intent. onCreate
 * injects its dependencies, binds the views, reads those extras back and passes the filtered list
 * to the adapter. A tap comes back through onPassengerSelected, which stamps the requested age
 * type on the passenger and finishes with RESULT_OK and the passenger in the result intent.
 */
package com.lorvotix.avia.passenger.saved;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.avia.BaseActivity;
import com.lorvotix.avia.TicketsToolbar;
import com.lorvotix.logic.business.passengers.filter.FilterContracts;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.passenger.AgeLimit;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.avia.R;

public class ChoosePassengerActivity extends BaseActivity implements SavedPassengerAdapter.OnPassengerSelectedListener{

    /**
     * The list is copied into an ArrayList because the parcelable-list extra takes one, so a null
     * list throws here. The three extra keys must match the ones read in onCreate and
     * onPassengerSelected. Request code 12 is what the caller's onActivityResult receives.
     */
    public static void start(List<Passenger> passengers, String ageType, Booking booking, Activity activity){
        Intent intent = new Intent(activity, ChoosePassengerActivity.class);
        intent.putExtra("passengerAgeType", ageType);
        intent.putExtra("selectedRecommendation", booking);
        intent.putParcelableArrayListExtra("passengersKey", new ArrayList<>(passengers));
        activity.startActivityForResult(intent, 12);
    }

    AnalyticsTracker tracker;
    AgeLimit passengerStorage;
    FilterContracts.TypeFilter passengerInteractor;

    @Bind(R.id.savedPassengersRecyclerView)
    RecyclerView savedPassengersRecyclerView;
    @Bind(R.id.toolbar_header)
    public TicketsToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the filter call at the end of onCreate, because tracker,
        // passengerStorage and passengerInteractor stay null until it runs.
        App.getInstance().getAppComponent().choosePassengerComponent().inject(this);
        setContentView(R.layout.choose_passengers_activity);
        // Binding must follow setContentView so the toolbar and recycler view exist;
        // setSupportActionBar then relies on the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setTitle(getString(R.string.select_saved_profile));
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        savedPassengersRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        savedPassengersRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty, because its constructor ignores null. It is filled below once
        // the filtered list is ready.
        SavedPassengerAdapter adapter = new SavedPassengerAdapter(this, null);
        adapter.setOnPassengerSelectedListener(this);
        savedPassengersRecyclerView.setAdapter(adapter);

        Booking selectedReco = getIntent().getParcelableExtra("selectedRecommendation");
        String ageType = getIntent().getStringExtra("passengerAgeType");
        ArrayList<Passenger> passengers = getIntent().getParcelableArrayListExtra("passengersKey");
        // The filter receives the maximum child age, the booking, the full list and the requested
        // age type. A null result is ignored by setPassengers, which leaves the screen empty.
        List<Passenger> filteredPassengers =
                passengerInteractor.filterByType(passengerStorage.getMaxChildAge(), selectedReco, passengers, ageType);
        adapter.setPassengers(filteredPassengers);
    }

    @Override
    public void onPassengerSelected(Passenger passenger) {
        tracker.trackEvent(EventCategory.SELECT, TrackedAction.PASSENGER_PATTERN);
        // The age type is read from the launching intent again and overwrites the passenger's own,
        // so the caller always gets the type it asked for.
        String ageType = getIntent().getStringExtra("passengerAgeType");
        passenger.setAgeType(ageType);
        Intent intent = new Intent();
        // The cast selects the Parcelable overload of putExtra; the caller reads the passenger
        // back under the key "passenger".
        intent.putExtra("passenger", (Parcelable)passenger);
        setResult(RESULT_OK, intent);
        finish();
    }
}
