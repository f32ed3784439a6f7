/*
 * Base class for the payment tests. signUp stores a new user's session and authKey. bookOnServer
 * searches, takes the first direct offer and books it with that key. hold puts the booking into
 * the payment pack, and startPayment opens PaymentActivity through the app's own start methods and
 * waits for PaymentFragment. Calls must run in that order, since each step uses what the previous
 * one stored in the shared fields authKey, booking, search and offer. The remaining helpers type
 * card fields, tap Pay, choose a currency and read texts.
 */
package com.lorvotix.avia.payment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment.PaymentPackRepository;
import com.lorvotix.logic.payment.PaymentPackStorage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.Booking2;
import ua.lorvotix.api.models.client.UserResponse;
import ua.lorvotix.avia.R;

/**
 * Payment jobs: a user signed up on the stand-in server and signed in as the app does, a booking
 * of theirs made there and held in the app's payment pack, the payment screen opened by the app's
 * own start method.
 */
public abstract class PaymentTestCase extends AppTestCase {

    /**
     * Shared by all tests in the process. It makes every sign-up e-mail distinct and shifts each
     * booking date.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    protected String authKey;
    protected Booking2 booking;
    /** The search the last booking was made from. */
    protected AvailabilityResponse search;
    /** The offer the last booking was made of. */
    protected Booking offer;

    /** Signs a new user up and keeps the session as the app's sign-up does. */
    protected String signUp() throws Exception {
        // The e-mail joins nanoTime and the counter, so two sign-ups in the same nanosecond still
        // get different addresses.
        UserResponse user = ApiClient.getInstance().getUserApi().signUp(params("email",
                "payer" + System.nanoTime() + "." + counter.incrementAndGet() + "@example.com",
                "phone", "+380500000000", "name", "Ivan")).execute().body();
        new UserProfileStorage(app()).saveSession(user);
        authKey = user.getAuthKey();
        return authKey;
    }

    /** Books a direct flight of one adult on the server, as the app's booking query does; gives it as the bookings list does. */
    protected Booking2 bookOnServer() throws Exception {
        // The date falls 30 to 89 days ahead, because the counter mod 60 is 0 to 59. For example,
        // a counter value of 75 gives 30 + 15 = 45 days.
        LocalDate date = LocalDate.now().plusDays(30 + counter.incrementAndGet() % 60);
        // offer is reset so that only a direct offer from this search is picked. If none is
        // direct, offer stays null and offer.getId below throws NullPointerException.
        offer = null;
        search = ApiClient.getInstance().getAviaApi().getRecommendationList(params(
                "destinations[0][departure]", "KBP", "destinations[0][arrival]", "FRA",
                "destinations[0][date]", date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                "adt", "1", "chd", "0", "inf", "0", "service_class", "E")).execute().body();
        for (Booking b : search.getRecommendations())
            if (offer == null && b.isDirect())
                offer = b;
        // Prefix for every field of the first passenger in the book query string.
        String p = "&passengers[0]";
        String locator = ApiClient.getInstance().getAviaApi().makeBook("avia/book?key=YOUR_API_KEY&session_id=S&recommendation_id="
                + offer.getId() + "&validating_supplier=" + offer.getValidatingSupplier() + "&auth_key=" + authKey
                + "&marker=" + p + "[type]=ADT" + p + "[firstname]=IVAN" + p + "[lastname]=SHEVCHENKO" + p
                + "[birthday]=01-02-1985" + p + "[gender]=M" + p + "[citizenship]=UA" + p + "[docnum]=FF000001")
                .execute().body().getLocator();
        // The booking is read back by its locator from the bookings list, not taken from the book
        // response.
        return booking(locator);
    }

    /** The booking as the bookings list gives it. */
    protected Booking2 booking(String locator) throws Exception {
        // Takes the first booking in the list filtered by locator; an empty list throws
        // IndexOutOfBoundsException.
        return ApiClient.getInstance().getAviaApi().getBookingList(params("auth_key", authKey, "locator", locator))
                .execute().body().getBookings().get(0);
    }

    /** Holds the booking in the payment pack, as the bookings list does when one is picked. */
    protected static void hold(Booking2 booking) {
        pack().initPaymentDetails(booking);
    }

    /** The app's payment pack (PaymentDetailsManager over its stored pack). */
    protected static PaymentDetailsManager pack() {
        // Each call builds a new manager and repository over PaymentPackStorage for the app. The
        // tests rely on what one call writes being read by the next and by the payment screen.
        Application app = app();
        return new PaymentDetailsManager(app, new PaymentPackRepository(new PaymentPackStorage(app)));
    }

    /** Signed up, a booking held, the launcher open: the payment screen started by PaymentActivity.start. */
    protected PaymentActivity openPayment() throws Exception {
        signUp();
        booking = bookOnServer();
        hold(booking);
        return startPayment();
    }

    protected PaymentActivity startPayment() {
        return startPayment(false);
    }

    /** The payment screen as the bookings list (PaymentActivity.start) or the services screen (startFromBooking) opens it. */
    protected PaymentActivity startPayment(boolean fromServices) {
        // Both start methods open the activity for result, so the intent is taken from that
        // request. The launcher's next plain started activity is then taken off its queue and
        // discarded.
        SearchActivity launcher = startApp();
        if (fromServices)
            PaymentActivity.startFromBooking(launcher);
        else
            PaymentActivity.start(launcher);
        Intent intent = Shadows.shadowOf(launcher).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The payment activity is built from the captured intent, and waitFor polls until
        // PaymentFragment and its view exist.
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        waitFor(() -> paymentFragment(activity) != null && paymentFragment(activity).getView() != null);
        return activity;
    }

    /** Opens the price card's currency list and chooses the one at the index; returns the card. */
    protected static View chooseCurrency(PaymentActivity activity, int index) {
        View card = activity.findViewById(R.id.priceCardView);
        card.findViewById(R.id.totalPriceRelativeLayout).performClick();
        android.support.v7.widget.RecyclerView currencies = card.findViewById(R.id.currencyRecyclerView);
        // Waits until the list has exactly three rows, so index must be 0, 1 or 2.
        waitFor(() -> currencies.getChildCount() == 3);
        currencies.getChildAt(index).findViewById(R.id.currencyItemLinearLayout).performClick();
        return card;
    }

    protected static PaymentFragment paymentFragment(PaymentActivity activity) {
        android.support.v4.app.Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns null while another fragment, or none, is in the container.
        return shown instanceof PaymentFragment ? (PaymentFragment) shown : null;
    }

    /** Types a card into the form, field by field, as a person does. */
    protected static void typeCard(PaymentActivity activity, String number, String month, String year, String cvv, String holder) {
        type(activity, R.id.cardNumberEditText, number);
        type(activity, R.id.cardExpirationMonthEditText, month);
        type(activity, R.id.cardExpirationYearEditText, year);
        // The year moves the focus to the CVV, which empties it on focus: type it once that has happened.
        ShadowLooper.idleMainLooper();
        type(activity, R.id.cardCvvEditText, cvv);
        type(activity, R.id.cardHolderEditText, holder);
    }

    protected static void type(PaymentActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps Pay and waits for the screen the app opens next (the 3-D Secure page) or for its result. */
    protected static Intent pay(PaymentActivity activity, java.util.function.BooleanSupplier done) {
        activity.findViewById(R.id.paymentButton).performClick();
        waitFor(done);
        // peek leaves the queue unchanged, so nothing is consumed when no request exists.
        // Otherwise the request is taken off the queue and its intent returned. A null result
        // means Pay started no activity for result.
        return Shadows.shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Pays with a valid new card and gives the 3-D Secure page's intent. */
    protected static Intent payWithNewCard(PaymentActivity activity) {
        typeCard(activity, "4111111111111111", "12", "30", "123", "IVAN SHEVCHENKO");
        return pay(activity, () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
    }

    /** The shown fragment's class, by the activity's container. */
    protected static android.support.v4.app.Fragment shown(PaymentActivity activity) {
        // Returns the fragment itself, or null when the container is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Map<String, String> params(String... pairs) {
        // LinkedHashMap keeps insertion order, so key and lang come first and the pairs follow as
        // given. A repeated name overwrites its earlier value. The loop needs i + 1 < length, so a
        // trailing name without a value is ignored: ("a", "1", "b") adds only a=1.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("lang", "en");
        for (int i = 0; i + 1 < pairs.length; i += 2)
            map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    protected static String text(View root, int id) {
        // The cast requires the id to name a TextView or a subclass such as EditText.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
