/*
 * Hosts PassengersContainerFragment and carries out the navigation the fragment asks for through
 * OnPassengerCallbacks. Editing a passenger launches InputPassengerActivity with its list
 * position; the returned passenger is routed back to the fragment at that same position. The
 * activity also owns the baggage component's lifetime: it creates the component in onCreate and
 * releases it only when the activity is really finishing. Failures show a toast, clear the session
 * and return to search.
 */
package com.lorvotix.avia.passenger.container;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.widget.Toast;

import com.lorvotix.avia.App;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.additionalservices.ServicesContainerActivity;
import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.appcomponents.UserBonusesService;
import com.lorvotix.avia.login.SignInActivity;
import com.lorvotix.avia.passenger.input.InputPassengerActivity;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.business.log.filters.FlightFilters;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.price.holder.ServiceHolder;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.contracts.OfferInfo;

public class PassengerContainerActivity
        extends ToolbarActivity
        implements PassengersContainerFragment.OnPassengerCallbacks, ErrorCallback {

    /**
     * Request codes that onActivityResult tells apart; each must stay distinct from the other.
     */
    private static final int ADD_PASSENGER_REQUEST_CODE = 45;
    private static final int INIT_PASSENGER_REQUEST_CODE = 7;

    /**
     * Both analytics trackers are injected, and quick-login events are sent to each of them.
     */
    @Inject
    ServiceHolder authSessionStore;
    @Inject
    PaymentDetailsManager recommendationSource;
    @Inject
    SessionStorage passengerStore;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    com.lorvotix.avia.analytics.AnalyticsTracker trackingManager;

    /**
     * Starts this screen with INIT_PASSENGER_REQUEST_CODE, so the caller's onActivityResult must
     * match that code.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, PassengerContainerActivity.class);
        activity.startActivityForResult(intent, INIT_PASSENGER_REQUEST_CODE);
    }

    @Override
    public void setEmail(String email) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(email);
        }
    }

    @Override
    public void setLoginMode(ProductCache productCache) {
        ServicesContainerActivity.start(this);
    }

    @Override
    public void close() {
        SearchLauncher.startSearchActivityWithSession(this);
    }

    /**
     * Order matters: the app subcomponent injects first, then the baggage component must be
     * created before it is fetched and used for injection. The fragment is added last, after all
     * fields are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().passengerContainerSubcomponent().inject(this);
        App.getInstance().createBaggageComponent();
        App.getInstance().getBaggageComponent().injectPassengerContainerActivity(this);
        replaceFragment(new PassengersContainerFragment(), false);
    }

    @Override
    public void onSignUpRequested() {
        analyticsTracker.trackEvent(EventCategory.SUCCESS, TrackedAction.QUICK_LOGIN);
        trackingManager.trackEvent(EventCategory.SUCCESS, TrackedAction.QUICK_LOGIN);
        Intent intent = new Intent(this, UserBonusesService.class);
        startService(intent);
    }

    /**
     * Opens SignInActivity with an auth_type extra of 1.
     */
    @Override
    public void onDataUnavailable() {
        Intent intent = new Intent(this, SignInActivity.class);
        intent.putExtra("auth_type", 1);
        startActivity(intent);
    }

    /**
     * The current payment details are cast to Booking to decide whether a patronymic field is
     * required, and the offer, passenger, age type and position are all sent in the intent. The
     * position travels to InputPassengerActivity and back so the result can update the right card.
     */
    @Override
    public void updatePassengerAt(int position, Passenger passenger) {
        OfferInfo selectedRecommendation = recommendationSource.getPaymentDetails();
        boolean isPatronymicNeeded = FlightFilters.isSuOnlyRoute((Booking) selectedRecommendation);
        Intent intent = new Intent(this, InputPassengerActivity.class);
        intent.putExtra("isPatronymicNeeded", isPatronymicNeeded);
        intent.putExtra("selectedRecommendation", selectedRecommendation);
        intent.putExtra("passenger", (Parcelable) passenger);
        intent.putExtra("passengerAgeType", passenger.getAgeType());
        intent.putExtra("passengerPosition", position);
        startActivityForResult(intent, ADD_PASSENGER_REQUEST_CODE);
    }

    /**
     * Only RESULT_OK is handled; cancelled results and unknown request codes fall through with no
     * effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_PASSENGER_REQUEST_CODE:
                    // Reads the position echoed back by InputPassengerActivity, defaulting to 0
                    // when the extra is missing. The fragment is found by the class-name tag, so
                    // replaceFragment must have used that same tag.
                    int passengerPosition = data.getIntExtra("passengerPosition", 0);
                    Passenger passenger = data.getParcelableExtra("passenger");
                    PassengersContainerFragment fragment = (PassengersContainerFragment) getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(PassengersContainerFragment.class));
                    if (fragment != null) {
                        fragment.updatePassengerAt(passengerPosition, passenger);
                    }
                    break;
                // Success under this code is passed up to this activity's own caller, and the
                // screen closes.
                case INIT_PASSENGER_REQUEST_CODE:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showContent() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /**
     * isFinishing is false during configuration changes, so the baggage component survives
     * rotation and is released only on a real exit.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            App.getInstance().releaseBaggageComponent();
        }
        super.onDestroy();
    }

    /**
     * Shows the error, wipes the stored session, and sends the user back to search.
     */
    @Override
    public void onFailure(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        clearStore();
        SearchLauncher.startSearchActivity(this);
    }

    private void clearStore() {
        passengerStore.clearSession();
    }

}
