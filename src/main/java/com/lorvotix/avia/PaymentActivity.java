/*
 * Runs the ticket purchase screen. It waits for the base class to report sign-in, then injects its
 * trackers and session store and shows PaymentFragment. The fragment and the helper screens report
 * back through the callbacks here. The card scanner returns under request code 1 and the
 * WebActivity page under 709, and onActivityResult maps the page result onto the success or error
 * path. Each ending path clears the session through hideProgress2 and sets RESULT_OK for the
 * caller that used request code 7.
 */
package com.lorvotix.avia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.widget.Toast;

import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.booking.BookingsActivity;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.payment.PaymentFragment;
import com.lorvotix.avia.payment.PaymentResultFragment;
import com.lorvotix.logic.business.entity.analytics.EventCategory;
import com.lorvotix.logic.business.entity.analytics.TrackedAction;
import com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.enums.BookingResult;
import ua.lorvotix.avia.R;

public class PaymentActivity extends AuthActivity
        implements FareConditionContainerFragment.FareConditionCallbacks, PaymentFragment.OnPaymentCallbacks, PaymentResultFragment.OnPaymentResultCallbacks {

    @Inject
    AnalyticsTracker orderStatusUpdater;

    @Inject
    SessionStorage progressController;

    @Inject
    com.lorvotix.avia.analytics.AnalyticsTracker bookingStatusUpdater;

    /**
     * Read from the launching intent in onCreate and passed to PaymentFragment; it is false unless
     * startFromBooking was used.
     */
    private boolean paymentFromBooking;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivityForResult(intent, 7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is read before super.onCreate, so it is already set for any callback, such as
        // onSignedIn, that the base class makes during creation.
        Intent intent = getIntent();
        if (intent != null) {
            paymentFromBooking = intent.getBooleanExtra("payment_from_booking", false);
        }

        super.onCreate(savedInstanceState);
    }

    public static void startFromBooking(Activity activity) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("payment_from_booking", true);
        activity.startActivityForResult(intent, 7);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(R.string.tickets_purchase);
        }
    }

    @Override
    public void onSignedIn() {
        // Injection happens here, not in onCreate, so the three @Inject fields stay null until
        // sign-in is reported. Methods that use them, such as onPaymentCancelled and
        // hideProgress2, must run only after this point.
        App.getInstance().getAppComponent().paymentComponent().getPaymentActivityComponent().inject(this);
        PaymentFragment paymentFragment = PaymentFragment.newInstance(paymentFromBooking);
        replaceFragment(paymentFragment, false);
    }

    @Override
    public void onNewSearch(BookingResult result) {
        SearchLauncher.startSearchActivity(this);
    }

    @Override
    public void onGoToBookings() {
        finishToBookings();
    }

    @Override
    public void onPaymentConfirmed() {
        // Opens the card scanner; the result comes back with request code 1
        cards.pay.paycardsrecognizer.sdk.ScanCardIntent.Builder scanIntentBuilder = new cards.pay.paycardsrecognizer.sdk.ScanCardIntent.Builder(this);
        startActivityForResult(scanIntentBuilder.build(), 1);
    }

    @Override
    public void onPaymentError(String message) {
        hideProgress2();
        PaymentResultFragment resultFragment;
        // A null message, which onActivityResult passes for both 802 and 803, shows the generic
        // FAIL_PAYMENT result without error text.
        if (message != null) {
            resultFragment = PaymentResultFragment.newInstanceWithError(BookingResult.FAIL_PAYMENT, message);
        } else {
            resultFragment = PaymentResultFragment.newInstance(BookingResult.FAIL_PAYMENT);
        }
        replaceFragment(resultFragment, true);
        // The result is RESULT_OK on failure too. The outcome is shown in PaymentResultFragment
        // and is not returned in a data intent.
        setResult(RESULT_OK);
    }

    @Override
    public void onPaymentCancelled() {
        orderStatusUpdater.trackEvent(EventCategory.SUCCESS, TrackedAction.PAYMENT);
        bookingStatusUpdater.trackEvent(EventCategory.SUCCESS, TrackedAction.PAYMENT);

        Toast.makeText(this, R.string.msg_payment_success, Toast.LENGTH_LONG).show();
        hideProgress2();
        // removePaymentFragment returns false when it removed the payment fragment and popped the
        // back stack, and the success fragment is then added without a back-stack entry. If no
        // payment fragment was found, it returns true and the success fragment goes on the back
        // stack.
        boolean addToBackStack = removePaymentFragment();
        replaceFragment(PaymentResultFragment.newInstance(BookingResult.SUCCESS), addToBackStack);

        setResult(RESULT_OK);
    }

    private boolean removePaymentFragment() {
        boolean addToBackStack = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(ClassNames.getClassName(PaymentFragment.class));
        if (fragment != null && fragment instanceof PaymentFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            // popBackStack is asynchronous, so the pop runs after this method returns, together
            // with the pending removal.
            fragmentManager.popBackStack();
            addToBackStack = false;
        }

        return addToBackStack;
    }

    @Override
    public void onCardValidationError(String transactionUrl) {
        addFragment(new FareConditionContainerFragment(), true);
    }

    private void hideProgress2() {
        // This method only clears the stored session. onPaymentError, onPaymentCancelled,
        // onFailure and finishToBookings all call it.
        progressController.clearSession();
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        hideProgress2();

        // The error shows as a toast and the session is cleared before search opens; unlike
        // finishToBookings, this activity is not finished here.
        SearchLauncher.startSearchActivity(this);
    }

    @Override
    public void onFieldWarning(String url) {
        // The page opens in WebActivity with request code 709, and its outcome comes back through
        // the 709 case in onActivityResult.
        WebActivity.openRedirect(this, url);
    }

    @Override
    public void close() {
        SearchLauncher.startSearchActivityWithSession(this);
    }

    @Override
    public void showProgress(String message) {
        showMessage(message);
    }

    @Override
    public void hideProgress() {
        hideMessage();
    }

    @Override
    public void setProcessing(boolean state) {
        setLoading(state);
    }

    public void onPaymentFinished() {
        finishToBookings();
    }

    private void finishToBookings() {
        hideProgress2();
        // The result is set before finish so the caller receives RESULT_OK, and BookingsActivity
        // is started before this activity closes.
        setResult(RESULT_OK);
        startActivity(new Intent(this, BookingsActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled scanner, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Card scanner result
                case 1:
                    // The scanned card reaches the fragment only if PaymentFragment is still found
                    // under its class-name tag; otherwise it is dropped.
                    cards.pay.paycardsrecognizer.sdk.Card paysecureCard = data.getParcelableExtra(
                            "RESULT_PAYCARDS_CARD");
                    Fragment paymentFragment = getSupportFragmentManager().findFragmentByTag(
                            ClassNames.getClassName(PaymentFragment.class));
                    if (paymentFragment instanceof PaymentFragment) {
                        ((PaymentFragment) paymentFragment).fillCardFields(paysecureCard.getCardNumber(),
                                paysecureCard.getCardHolderName(), paysecureCard.getExpirationDate());
                    }
                    break;
                // Payment page result: 801 success, 802 failure, 803 closed by the user
                case 709:
                    // A missing extra defaults to 802, so a result without it takes the error path
                    // through onPaymentError(null). Values other than 801 to 803 do nothing.
                    int result = data.getIntExtra("result_payment", 802);
                    switch (result) {
                        case 801:
                            onPaymentCancelled();
                            break;
                        case 802:
                            onPaymentError((String) null);
                            break;
                        case 803:
                            onPaymentError((String) null);
                            break;
                    }
                    break;
            }
        }
    }
}
