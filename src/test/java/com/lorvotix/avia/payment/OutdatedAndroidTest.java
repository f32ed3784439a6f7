/*
 * Checks the bookings screen's pay path on an old Android version. With SDK_INT forced to 18,
 * openPayment must show OutdatedAndroidDialogFragment with the outdated_android_message text and
 * start no activity for result. The booking is made and held first, and the bookings list is
 * waited for. Only the openPayment call runs under the lowered version.
 */
package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.lorvotix.avia.booking.BookingsActivity;
import com.lorvotix.logic.business.log.ClassNames;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import ua.lorvotix.avia.R;

/** P11: below Android 4.4 (SDK 19) the bookings screen explains instead of opening the payment screen. */
public class OutdatedAndroidTest extends PaymentTestCase {

    @Test
    public void p11_belowKitKatPayingShowsTheOutdatedAndroidNotice() throws Exception {
        signUp();
        booking = bookOnServer();
        hold(booking);
        BookingsActivity bookings = Robolectric.buildActivity(BookingsActivity.class).setup().get();
        // The list has loaded (no request in flight) before the device's version is changed.
        android.support.v7.widget.RecyclerView list = bookings.findViewById(R.id.bookingRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The real value is kept so the finally block can restore it. Build.VERSION.SDK_INT is
        // static, and a lowered value would carry over into later tests in the same process.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        try {
            // What the booking details' pay button calls.
            bookings.openPayment();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Runs the pending transaction that adds the dialog, so findFragmentByTag can find it.
        bookings.getSupportFragmentManager().executePendingTransactions();
        DialogFragment notice = (DialogFragment) bookings.getSupportFragmentManager()
                .findFragmentByTag(ClassNames.getClassName(OutdatedAndroidDialogFragment.class));
        // notice is null if no dialog was added, and this line would then throw before the message
        // is compared.
        Dialog dialog = notice.getDialog();
        assertEquals(bookings.getString(R.string.outdated_android_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No activity for result was started, so the payment screen was never opened.
        assertNull(Shadows.shadowOf(bookings).getNextStartedActivityForResult());
    }
}
