/*
 * Hosts the additional-services screen and serves as the host callbacks for its services fragment,
 * the fare-condition screen and the payment-result screen. The services fragment is placed on
 * first creation. That fragment asks this activity for the transit visa dialog, and confirming the
 * dialog calls back into the fragment's onPayClick to start booking. Seat and baggage choices come
 * back through onActivityResult and are forwarded to the fragment, which is looked up by its
 * class-name tag. Failures clear the stored session held in presenter, then either show a
 * failed-booking result screen or return to search.
 */
package com.lorvotix.avia.additionalservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.widget.Toast;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.ToolbarActivity;
import com.lorvotix.avia.ValidityDialogFragment;
import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.payment.OutdatedAndroidDialogFragment;
import com.lorvotix.avia.payment.PaymentResultFragment;
import com.lorvotix.avia.progress.ProgressDialogHelper;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;
import com.lorvotix.logic.factories.SelectedSeat;

import java.util.ArrayList;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.enums.BookingResult;
import ua.lorvotix.avia.R;

public class ServicesContainerActivity extends ToolbarActivity implements
        ServicesContainerFragment.OnAdditionalServicesCallbacks,
        FareConditionContainerFragment.FareConditionCallbacks,
        PaymentResultFragment.OnPaymentResultCallbacks {

    /**
     * Opens this screen with request code 7, so the caller's onActivityResult receives whatever
     * result this activity sets before it finishes.
     */
    public static void start(Activity from) {
        from.startActivityForResult(new Intent(from, ServicesContainerActivity.class), 7);
    }

    /**
     * Despite the name, it is only used to clear the stored session in stopLoading; it is created
     * in onCreate.
     */
    private SessionStorage presenter;

    /**
     * Held as a field so the same listener can be given both to a newly shown visa dialog and to
     * one the fragment manager restores. On confirm it resumes payment in the services fragment
     * found under its class-name tag.
     */
    private final ValidityDialogFragment.OnConfirmListener visaListener =
            new ValidityDialogFragment.OnConfirmListener() {
                @Override
                public void onConfirmed() {
                    ((ServicesContainerFragment) getSupportFragmentManager()
                            .findFragmentByTag(ClassNames.getClassName(ServicesContainerFragment.class))).onPayClick();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog shown before recreation comes back without its listener, so it is looked up
        // under the same tag showPaymentOptions uses and wired to visaListener again.
        Fragment restoredDialog = getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(OutdatedAndroidDialogFragment.class));
        // The instanceof test also skips a null lookup and any other fragment stored under that
        // tag.
        if (restoredDialog instanceof ChineseTransitVisaDialog) {
            ((ChineseTransitVisaDialog) restoredDialog).setListener(visaListener);
        }
        // On recreation the fragment manager restores the services fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(new ServicesContainerFragment(), false);
        }
        presenter = new SessionStorage(getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle(getString(R.string.additional_services));
    }

    @Override
    public void close() {
        SearchLauncher.startSearchActivityWithSession(this);
    }

    @Override
    public void showPaymentFailure(String message) {
        // Hides the up arrow while the failed-booking result replaces the services form.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        stopLoading();
        replaceFragment(PaymentResultFragment.newInstanceWithError(BookingResult.FAIL_BOOKING, message), false);
        // RESULT_OK is set even on this failure path; the caller receives it only when this
        // activity finishes.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void openPayment() {
        PaymentActivity.startFromBooking(this);
    }

    @Override
    public void showPaymentOptions() {
        // Booking and payment go ahead only after this dialog is confirmed.
        ChineseTransitVisaDialog visaDialog = new ChineseTransitVisaDialog();
        visaDialog.setListener(visaListener);

        // Shown under the OutdatedAndroidDialogFragment class-name tag, which is the tag onCreate
        // searches to re-attach visaListener after recreation.
        visaDialog.show(getSupportFragmentManager(),
                ClassNames.getClassName(OutdatedAndroidDialogFragment.class));
    }

    @Override
    public void showFareConditions(String token) {
        // The token argument is not used here.
        addFragment(new FareConditionContainerFragment(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens are ignored, so the services fragment keeps its
        // previous seat and baggage state.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // A successful result for code 7 passes RESULT_OK up to this activity's caller and
            // closes the screen.
            case 7:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            // Seat result: "position" is the passenger index and "selectedSeatInfoKey" holds the
            // chosen seats; both are handed to the fragment's setSeats.
            case 301:
                Bundle arguments = data.getExtras();
                int selectedPassengerPosition = arguments.getInt("position");
                ArrayList<SelectedSeat> selectedSeatList =
                        arguments.getParcelableArrayList("selectedSeatInfoKey");
                Fragment fragmentByTag =
                        getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(ServicesContainerFragment.class));
                // The update is dropped when no services fragment is found under its tag; the
                // instanceof test alone would already reject null.
                if (fragmentByTag != null && fragmentByTag instanceof ServicesContainerFragment) {
                    ((ServicesContainerFragment) fragmentByTag)
                            .setSeats(selectedPassengerPosition, selectedSeatList);
                }
                break;
            // Baggage result: the parcel stored under "baggageBundle" is passed to the fragment's
            // setBaggage.
            case 401:
                Bundle baggageData = data.getExtras();
                PassengerBaggage baggage = baggageData.getParcelable("baggageBundle");
                Fragment currentFragmentByTag = getSupportFragmentManager()
                        .findFragmentByTag(ClassNames.getClassName(ServicesContainerFragment.class));
                if (currentFragmentByTag != null &&
                        currentFragmentByTag instanceof ServicesContainerFragment) {
                    ((ServicesContainerFragment) currentFragmentByTag).setBaggage(baggage);
                }
        }
    }

    @Override
    public void onFailure(String message) {
        // Shows the error, clears the stored session, then returns to search.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        stopLoading();
        SearchLauncher.startSearchActivity(this);
    }

    private void stopLoading() {
        presenter.clearSession();
    }

    @Override
    public void showProgress(String message) {
        // Makes the progress dialog non-cancelable before it appears, so it cannot be dismissed
        // mid-request.
        ProgressDialogHelper.setCancelable(false);
        showMessage(message);
    }

    @Override
    public void hideProgress() {
        hideMessage();
    }

    @Override
    public void onGoToBookings() {

    }

    @Override
    public void onNewSearch(BookingResult result) {
        // The booking result argument is ignored; every outcome returns to search.
        SearchLauncher.startSearchActivity(this);
    }
}
