/*
 * Hosts the booking screens after sign-in: the booking list, a booking's details, the category
 * list and fare conditions, each swapped in with replaceFragment. It implements those fragments'
 * callbacks, so navigation, payment, opening links in a Custom Tab, progress dialogs and failure
 * handling all run here. Reloads and some errors restart the activity with its own intent. A
 * returning Custom Tab triggers a refresh of the details fragment.
 */
package com.lorvotix.avia.booking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.lorvotix.avia.AuthActivity;
import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.animation.SearchLauncher;
import com.lorvotix.avia.animation.VersionUtil;
import com.lorvotix.avia.booking.category.CategoryListFragment;
import com.lorvotix.avia.farecondition.FareConditionContainerFragment;
import com.lorvotix.avia.payment.OutdatedAndroidDialogFragment;
import com.lorvotix.avia.progress.ProgressDialogFragment;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.log.ClassNames;

import ua.lorvotix.avia.R;

public class BookingsActivity extends AuthActivity implements BookingDetailsFragment.OnBookingDetailsCallbacks,
        BookingsFragment.OnBookingListCallbacks, FareConditionContainerFragment.FareConditionCallbacks {

    private SessionStorage bookingCache;

    /**
     * One dialog instance is reused for every progress request. While it is added, further show
     * requests are ignored.
     */
    private final ProgressDialogFragment progressDialogHolder = new ProgressDialogFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingCache = new SessionStorage(getApplication());
    }

    @Override
    public void onSignedIn() {
        // The list is added with false, while the details and other screens are added with true.
        replaceFragment(new BookingsFragment(), false);
    }

    @Override
    public void reloadBookings() {
        restartActivity();
    }

    /**
     * Finishes and relaunches with the same intent, so the screens are built afresh, for example
     * after a booking is cancelled.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void openPayment() {
        // Before KitKat the payment screen is not opened, and a dialog is shown instead.
        if (VersionUtil.isPreKitKat()) {
            new OutdatedAndroidDialogFragment().show(getSupportFragmentManager(),
                    ClassNames.getClassName(OutdatedAndroidDialogFragment.class));
        } else {
            PaymentActivity.start(this);
        }
    }

    @Override
    public void onBookingSelected() {
        replaceFragment(new BookingDetailsFragment(), true);
    }

    @Override
    public void showCategoryList() {
        replaceFragment(new CategoryListFragment(), true);
    }

    @Override
    public void onError() {
        Toast.makeText(BookingsActivity.this, R.string.error_, Toast.LENGTH_SHORT).show();
        restartActivity();
    }

    @Override
    public void openUrl(final String url) {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(BookingsActivity.this, R.color.color_primary));
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(this, R.anim.slide_in_left, R.anim.slide_out_right);

        final CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setData(Uri.parse(url));
        // Request code 212 is matched in onActivityResult to refresh the details after the tab
        // closes.
        startActivityForResult(customTabsIntent.intent, 212);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the result-code check, so the details refresh whatever result the tab
        // returns. The fragment is looked up by the tag ClassNames gives for
        // BookingDetailsFragment.
        if (requestCode == 212) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ClassNames.getClassName(BookingDetailsFragment.class));
            if (fragment != null) {
                ((BookingDetailsFragment) fragment).refreshBooking();
            }
            return;
        }
        // Other requests act only on RESULT_OK, and request 7 then closes this activity.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 7:
                finish();
                break;
        }
    }

    @Override
    public void showFareConditions() {
        replaceFragment(new FareConditionContainerFragment(), true);
    }

    @Override
    public void showProgress(String message) {
        // While the dialog is added, a new message is dropped rather than replacing the one shown.
        if (!progressDialogHolder.isAdded()) {
            Bundle args = new Bundle();
            args.putString("message", message);
            progressDialogHolder.setArguments(args);
            progressDialogHolder.show(getSupportFragmentManager(), "custom_dialog_fragment");
        }
    }

    @Override
    public void hideProgress() {
        // dismissAllowingStateLoss lets this run even after the activity state has been saved.
        if (progressDialogHolder.isShowing()) {
            progressDialogHolder.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The stored session is cleared before search opens, so search starts without it.
        clearCache();
        SearchLauncher.startSearchActivity(this);
    }

    private void clearCache() {
        bookingCache.clearSession();
    }
}
