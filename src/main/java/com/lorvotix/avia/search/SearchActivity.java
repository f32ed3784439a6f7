/*
 * Hosts the search tabs and relays between picker fragments and the search form. Each picker
 * callback looks up the fragment on page 0 and, only when it is a SearchFragment, pushes the
 * chosen passengers, dates or airport into it. History picks are applied to that form and switch
 * the pager back to page 0, while a started search makes page 1's HistoryFragment reload. On
 * create it injects its fields, removes expired bookings and, on first launch, starts the
 * tutorial, finishing itself if the tutorial is cancelled.
 */
package com.lorvotix.avia.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lorvotix.avia.App;
import com.lorvotix.avia.TabActivity;
import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.avia.di.HistoryFragment;
import com.lorvotix.avia.direction.DirectionFragment;
import com.lorvotix.avia.search.callbacks.SearchListener;
import com.lorvotix.avia.search.model.SearchDirection;
import com.lorvotix.avia.tour.TourActivity;
import com.lorvotix.avia.view.CalendarReturnPickerFragment;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.booking4.BookingRepository;
import com.lorvotix.logic.business.log.AppPreferences;
import com.lorvotix.logic.business.database.model.SearchModel;
import com.lorvotix.logic.business.model.CabinClass;

import java.util.Date;

import ua.lorvotix.api.models.avia.Airport;
import ua.lorvotix.avia.R;

public class SearchActivity extends TabActivity implements HistoryFragment.OnHistorySelectedListener,
        DirectionFragment.LoadCallback, CalendarFromPickerFragment.OnCalendarPickerCallbacks,
        PassengerPickerFragment.OnPassengerPickerCallbacks, SearchFragment.OnSearchFragmentCallbacks,
        SearchListener, CalendarReturnPickerFragment.PickerCallbacks {

    /**
     * Links the tutorial launch in onCreate to its result in onActivityResult.
     */
    private static final int TUTORIAL_REQUEST_CODE = 101;
    /**
     * Injected booking repository; onCreate uses it only to remove expired entries.
     */
    BookingRepository presenter;
    /**
     * Filled by SearchActivity_MembersInjector; this and tracker below are different
     * AnalyticsTracker types, and both receive each tracked event.
     */
    AnalyticsTracker analytics;
    com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.TicketsToolbarTheme);
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, which use presenter and would otherwise hit a
        // null field.
        App.getInstance().getAppComponent().searchActivityComponent().inject(this);
        AppPreferences.setBaseDataLaunched(this, false);
        presenter.removeExpired();
        if (AppPreferences.isFirstLaunch(this)) {
            Intent intent = new Intent(this, TourActivity.class);
            // A cancelled tutorial finishes this activity in onActivityResult, so the search
            // screen stays only when the tour returns a non-cancelled result.
            startActivityForResult(intent, TUTORIAL_REQUEST_CODE, null);
        }
    }

    @Override
    public void onConnected() {
        super.onConnected();
        // The search form is expected on page 0; once connected, it gets this activity as the
        // context from which it reads the session config.
        Fragment firsTabFragment = getFragmentAt(0);
        if (firsTabFragment != null && firsTabFragment instanceof SearchFragment) {
            ((SearchFragment) firsTabFragment).attachPresenter(this);
        }
    }

    @Override
    public void onRetry() {
        // Called from SearchFragment.onCreate to register the connectivity receiver again.
        registerConnectivityReceiver();
    }

    @Override
    public void onPassengersChosen(int ad, int ch, int inf, CabinClass cabinClass) {
        Fragment firsTabFragment = getFragmentAt(0);
        if (firsTabFragment != null && firsTabFragment instanceof SearchFragment) {
            ((SearchFragment) firsTabFragment).setPassengers(ad, ch, inf, cabinClass);
        }
    }

    @Override
    public void onDateSelected(Date date, int dayNumber) {
        Fragment firsTabFragment = getFragmentAt(0);
        if (firsTabFragment != null && firsTabFragment instanceof SearchFragment) {
            ((SearchFragment) firsTabFragment).setDepartureDate(date, dayNumber);
        }
    }

    @Override
    public void onDateSelected(Date date, boolean oneDay) {
        Fragment firsTabFragment = getFragmentAt(0);
        if (firsTabFragment != null && firsTabFragment instanceof SearchFragment) {
            ((SearchFragment) firsTabFragment).setReturnDate(date, oneDay);
        }
    }

    @Override
    public void onAirportSelected(SearchDirection direction, Airport airport) {
        Fragment firsTabFragment = getFragmentAt(0);
        if (firsTabFragment != null && firsTabFragment instanceof SearchFragment) {
            ((SearchFragment) firsTabFragment).setAirport(direction, airport);
        }
    }

    @Override
    public void onTabResult() {
        // Page 1 holds the history list, and reloading it lets the search just started from the
        // form appear there.
        Fragment firsTabFragment = getFragmentAt(1);
        if (firsTabFragment != null && firsTabFragment instanceof HistoryFragment) {
            ((HistoryFragment) firsTabFragment).loadHistory();
        }
    }

    @Override
    public void notifyChanged() {
        showAppBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TUTORIAL_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void onSearchSelected(SearchModel model) {
        tracker.trackEvent(EventCategory.SELECT, TrackedAction.HISTORY);
        analytics.trackEvent(EventCategory.SELECT, TrackedAction.HISTORY);
        Fragment firstTabFragment = getFragmentAt(0);
        if (firstTabFragment != null && firstTabFragment instanceof SearchFragment) {
            ((SearchFragment) firstTabFragment).applySearch(model);
            // Switches to the form only when it was found, so the user lands on the filled-in
            // search.
            setCurrentPage(0);
        }
    }

    @Override
    public void showProgress(String message) {
        // Progress from SearchFragment is shown through the activity's message area.
        showMessage(message);
    }

    @Override
    public void hideProgress() {
        hideMessage();
    }
}
