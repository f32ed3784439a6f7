package com.lorvotix.avia.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

/** B5–B8: my bookings, their details, cancel and categories, from the profile tab. */
public class BookingsTest extends BookingTestCase {

    /** Opens My bookings from the profile tab, as a person would. */
    private BookingsActivity openBookings() {
        SearchActivity app = startApp();
        app.findViewById(R.id.bookingProfileItem).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BookingsActivity.class, intent).setup().get();
    }

    /** Opens My bookings and taps the first booking, as a person would. */
    private BookingsActivity openFirstBooking() {
        BookingsActivity activity = openBookings();
        RecyclerView list = activity.findViewById(R.id.bookingRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void b5_myBookingsListsTheUsersBookings() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openBookings();
        RecyclerView list = activity.findViewById(R.id.bookingRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains(locator));
    }

    @Test
    public void b6_bookingDetailsShowTheTripAndPayOpensPayment() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        String details = texts(activity.findViewById(R.id.routes_holder));
        assertTrue(details, details.contains("Shevchenko") && activity.toolbar.getTitle().toString().contains(locator));
        activity.findViewById(R.id.selectButton).performClick();
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b7_cancelBookingCancelsItOnTheServerAndReloads() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        shadowOf(activity).clickMenuItem(R.id.cancelAction);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals("C", status(token, locator));
        assertEquals(BookingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b8_categoriesOfAPaidBookingListWhatCanBeAsked() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        pay(token, locator);
        BookingsActivity activity = openFirstBooking();
        shadowOf(activity).clickMenuItem(R.id.editItem);
        ShadowLooper.idleMainLooper();
        waitFor(() -> activity.findViewById(R.id.categoryListView) != null
                && ((ListView) activity.findViewById(R.id.categoryListView)).getChildCount() == 1);
        String row = texts(((ListView) activity.findViewById(R.id.categoryListView)).getChildAt(0));
        assertTrue(row, row.contains("refund"));
    }
}
