/*
 * Robolectric tests that drive the bookings screens the way a user would, then check what the
 * screen shows and what the server holds. Each test first builds its own server state through the
 * inherited helpers (signIn, book, pay, startPayment). It then opens the profile tab, builds the
 * activity from the intent the click produced, and taps rows, buttons and menu items. Asynchronous
 * loads are handled by idling the main looper and by polling conditions with waitFor.
 * openFirstBooking runs openBookings and then tapFirstBooking, so a row must be laid out before
 * the tap. texts flattens a view tree into text lines that the assertions search.
 */
package com.lorvotix.avia.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.booking.category.CategoryListFragment;
import com.lorvotix.avia.search.SearchActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

/** B5–B8: my bookings, their details, cancel and categories, from the profile tab. */
public class BookingsTest extends BookingTestCase {

    /** Opens My bookings from the profile tab, as a person would. */
    private BookingsActivity openBookings() {
        SearchActivity app = startApp();
        app.findViewById(R.id.bookingProfileItem).performClick();
        // Robolectric records started activities instead of launching them, so the intent the
        // profile item's click produced is popped here and BookingsActivity is built from it;
        // setup() runs it through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BookingsActivity.class, intent).setup().get();
    }

    /** Opens My bookings and taps the first booking, as a person would. */
    private BookingsActivity openFirstBooking() {
        BookingsActivity activity = openBookings();
        tapFirstBooking(activity);
        return activity;
    }

    /**
     * Taps through real touch events at the centre of the first row, so the list's own touch
     * handling sees a finger tap rather than a direct performClick.
     */
    private static void tapFirstBooking(BookingsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.bookingRecyclerView);
        // getChildAt(0) is null until the adapter has laid out a row, so the tap waits for at
        // least one child.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // A row with left 0, width 400, top 0 and height 100 is tapped at (200, 50).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down, far inside the long-press timeout, so the
        // gesture stays a plain tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handler and any fragment transaction it posted before the caller looks at
        // the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the tree depth-first: a TextView adds its text plus a newline, then each child of a
     * ViewGroup follows in order. Views with no text add nothing, and a tree without text gives an
     * empty string.
     */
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
        // Both counts are checked because the adapter can report the item before the row view
        // exists, and getChildAt(0) needs the laid-out row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        String row = texts(list.getChildAt(0));
        // Passing the row text as the message shows what the row did contain when the locator is
        // missing.
        assertTrue(row, row.contains(locator));
    }

    /** Eleven bookings; My bookings shows the first page of ten, then the second as the list scrolls. */
    private BookingsActivity bothPagesShown() throws Exception {
        // Eleven bookings are one more than the first page, so exactly one item must arrive with
        // the second page.
        String token = signIn();
        for (int i = 0; i < 11; i++)
            book(token, "Shevchenko");
        BookingsActivity activity = openBookings();
        RecyclerView list = activity.findViewById(R.id.bookingRecyclerView);
        // Waiting for exactly 10 fixes the first page size; 11 here would mean no paging took
        // place.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Position 9 is the last item of the first page, and scrolling there is what has to
        // trigger the next load.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        return activity;
    }

    @Test
    public void b5_pagedAsTheListScrolls() throws Exception {
        bothPagesShown();
    }

    @Test
    public void b5_backFromDetailsKeepsEachPageOnce() throws Exception {
        BookingsActivity activity = bothPagesShown();
        tapFirstBooking(activity);
        // Back is pressed only once details fill the container; earlier, onBackPressed would act
        // on the list screen itself.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BookingDetailsFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.bookingRecyclerView);
        // Scrolling to the last item again after the return would push the count past 11 if either
        // page were appended a second time.
        list.scrollToPosition(10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void b5_offlineShowsTheStoredPaidBookings() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        pay(token, locator);
        RecyclerView online = openBookings().findViewById(R.id.bookingRecyclerView);
        waitFor(() -> online.getAdapter().getItemCount() == 1);
        // The extra second lets work still posted after the online load finish before the network
        // goes away.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that finally puts it back even when the offline assertion
        // fails.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is how ConnectivityManager reports having no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            RecyclerView offline = openBookings().findViewById(R.id.bookingRecyclerView);
            waitFor(() -> offline.getChildCount() == 1);
            assertTrue(texts(offline.getChildAt(0)).contains(locator));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }

    @Test
    public void b6_bookingDetailsShowTheTripAndPayOpensPayment() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        // routes_holder holds the trip blocks; the surname must be there and the toolbar title
        // must carry the locator.
        String details = texts(activity.findViewById(R.id.routes_holder));
        assertTrue(details, details.contains("Shevchenko") && activity.toolbar.getTitle().toString().contains(locator));
        activity.findViewById(R.id.selectButton).performClick();
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the details' verify button, answers on the page it opens and comes back to the app, as Android returns. */
    private String verifyAnswering(BookingsActivity activity, String answer) throws Exception {
        // The verify button starts the secure page for a result, so the page is read from the
        // for-result record rather than the plain started list.
        activity.findViewById(R.id.confirmButton).performClick();
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        secureAnswer(page.intent.getDataString(), answer);
        // RESULT_CANCELED with no data is what the app gets when the person comes back from the
        // page without an explicit result.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        // The page address is returned so a caller can compare it with the one startPayment gave.
        return page.intent.getDataString();
    }

    @Test
    public void b6_refreshShowsEachBlockOnce() throws Exception {
        String token = signIn();
        startPayment(token, book(token, "Shevchenko"));
        BookingsActivity activity = openFirstBooking();
        verifyAnswering(activity, "decline");
        // The select button showing again marks the end of the refresh after the declined answer.
        waitFor(() -> activity.findViewById(R.id.selectButton).isShown());
        String details = texts(activity.findViewById(R.id.routes_holder));
        // Equal first and last positions mean the surname is not shown twice, which it would be if
        // the refresh appended a second copy of the blocks.
        assertEquals(details, details.indexOf("Shevchenko"), details.lastIndexOf("Shevchenko"));
    }

    @Test
    public void b6_verifyOpensTheSecurePageAndConfirmShowsThePaidBooking() throws Exception {
        String token = signIn();
        String page = startPayment(token, book(token, "Shevchenko"));
        BookingsActivity activity = openFirstBooking();
        assertEquals(page, verifyAnswering(activity, "confirm"));
        // The subtitle is compared with the booking_status_p resource, so the test follows
        // whatever that string holds.
        waitFor(() -> activity.getString(R.string.booking_status_p).equals(String.valueOf(activity.toolbar.getSubtitle())));
        // After confirming, the verify button is gone from the hierarchy entirely (null), and the
        // select button is hidden.
        assertTrue(activity.findViewById(R.id.confirmButton) == null && !activity.findViewById(R.id.selectButton).isShown());
    }

    @Test
    public void b7_cancelBookingCancelsItOnTheServerAndReloads() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        shadowOf(activity).clickMenuItem(R.id.cancelAction);
        // Idling lets the confirm dialog show before ShadowDialog.getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // The server must now report "C" for the booking, and a fresh BookingsActivity must be
        // started to reload the list.
        assertEquals("C", status(token, locator));
        assertEquals(BookingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b7_cancelRefusedByTheServerKeepsTheBooking() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        // Paying after the details are open leaves the screen showing the booking as it was, while
        // the server now holds it as paid.
        pay(token, locator);
        shadowOf(activity).clickMenuItem(R.id.cancelAction);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.base_error_try_again)));
        // The activity staying open with nothing started means no reload followed the refused
        // cancel.
        assertTrue(!activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null);
        assertEquals("P", status(token, locator));
    }

    @Test
    public void b8_categoriesOfAPaidBookingListWhatCanBeAsked() throws Exception {
        String token = signIn();
        String locator = book(token, "Shevchenko");
        pay(token, locator);
        BookingsActivity activity = openFirstBooking();
        shadowOf(activity).clickMenuItem(R.id.editItem);
        ShadowLooper.idleMainLooper();
        // The category list view does not exist until the fragment is shown, so it is looked up
        // again on every poll.
        waitFor(() -> activity.findViewById(R.id.categoryListView) != null
                && ((ListView) activity.findViewById(R.id.categoryListView)).getChildCount() == 1);
        String row = texts(((ListView) activity.findViewById(R.id.categoryListView)).getChildAt(0));
        assertTrue(row, row.contains("refund"));
    }

    @Test
    public void b8_unpaidBookingHasNoCategoriesAndGoesBackToDetails() throws Exception {
        book(signIn(), "Shevchenko");
        BookingsActivity activity = openFirstBooking();
        shadowOf(activity).clickMenuItem(R.id.editItem);
        // Not idling the looper: the server's empty answer could come and go back before the check.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CategoryListFragment);
        // The screen is expected to switch back on its own to the details once the empty answer
        // arrives.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BookingDetailsFragment);
    }
}
