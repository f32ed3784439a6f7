/*
 * Base class for booking tests. It prepares state through the same API clients the app uses: it
 * signs a user up and in, saves the session with UserProfileStorage, books a flight, pays it with
 * or without answering 3-D Secure, and reads the booking status back. signIn must come first,
 * since book, pay and status all take the token it returns. book returns the locator that the
 * payment and status helpers need. startAppWithCountries runs the countries service by hand, so
 * the passenger forms have their country table.
 */
package com.lorvotix.avia.booking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.appcomponents.CountriesService;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.logic.business.database.TicketsQueries;
import com.lorvotix.logic.business.entity.user.profile.UserProfileStorage;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.avia.AvailabilityResponse;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.client.UserResponse;

/** Seeds what the booking jobs need the way the app would: a signed-in user and the user's bookings on the server. */
public abstract class BookingTestCase extends AppTestCase {


    /**
     * Counts sign-ups in this JVM; together with the nano clock it keeps every test email
     * distinct.
     */
    private static int users;

    /**
     * ButterKnife blocks clicks until a runnable it posts re-enables them; Android runs it, but
     * Robolectric drops the main looper's queue between tests, which would leave clicks blocked.
     */
    @Before
    public void enableClicks() throws Exception {
        // The flag is a private static field, so reflection reaches it and setBoolean takes null
        // as the target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The launcher on a connected device, then what Android does with the services it starts: the country
     * service runs and fills the country table the passenger forms read.
     */
    protected SearchActivity startAppWithCountries() {
        SearchActivity app = startApp();
        // Android hands the sticky connectivity broadcast to a receiver as it registers.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling lets the launcher react to the broadcast, including starting its services.
        ShadowLooper.idleMainLooper();
        Intent intent;
        // Started services are only recorded, not run. This drains every recorded start and runs
        // CountriesService alone, skipping the others.
        while ((intent = shadowOf(app).getNextStartedService()) != null)
            if (intent.getComponent().getClassName().equals(CountriesService.class.getName()))
                Robolectric.buildService(CountriesService.class, intent).create().startCommand(0, 1);
        // The table fills asynchronously; waiting for rows means the forms will find countries.
        waitFor(() -> !TicketsQueries.isCountryTableEmpty(app));
        return app;
    }

    /** Signs up and in through the server and keeps the session with the app's own prefs API. */
    protected String signIn() throws Exception {
        // The first user in a run gets booking1-, then the nano clock, then @example.com.
        String email = "booking" + (++users) + "-" + System.nanoTime() + "@example.com";
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", "+380501234567");
        params.put("name", "Olena");
        // The sign-up reply is ignored; the password is read from the mail that sign-up sends.
        ApiClient.getInstance().getUserApi().signUp(params).execute();
        String mail = server.lastMail(email);
        params.clear();
        params.put("email", email);
        // The password is taken as the text after the mail's last space.
        params.put("password", mail.substring(mail.lastIndexOf(' ') + 1));
        UserResponse user = ApiClient.getInstance().getUserApi().signIn(params).execute().body();
        // Saving through the app's own storage makes the app see this user as signed in.
        new UserProfileStorage(RuntimeEnvironment.getApplication()).saveSession(user);
        return user.getAuthKey();
    }

    /** Searches Kyiv–Vienna for one adult and books the cheapest offer for the user; returns the locator. */
    protected static String book(String token, String lastName) throws Exception {
        // A date twenty days ahead, written as day-month-year.
        String date = LocalDate.now().plusDays(20).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        Map<String, String> params = new HashMap<>();
        params.put("destinations[0][departure]", "KBP");
        params.put("destinations[0][arrival]", "VIE");
        params.put("destinations[0][date]", date);
        params.put("adt", "1");
        AvailabilityResponse found = ApiClient.getInstance().getAviaApi().getRecommendationList(params).execute().body();
        // The first recommendation in the reply is the one booked.
        Booking offer = found.getRecommendations().get(0);
        String url = "avia/book?session_id=" + found.getSession().getId() + "&recommendation_id=" + offer.getId()
                + "&validating_supplier=" + offer.getValidatingSupplier() + "&auth_key=" + token
                + "&passengers[0][type]=ADT&passengers[0][firstname]=Olena&passengers[0][lastname]=" + lastName
                + "&passengers[0][birthday]=01-02-1990&passengers[0][gender]=F&passengers[0][citizenship]=UA"
                + "&passengers[0][docnum]=FE123456";
        // The returned locator is what startPayment and status take.
        return ApiClient.getInstance().getAviaApi().makeBook(url).execute().body().getLocator();
    }

    /** Pays the booking by card and confirms on the server's 3-D Secure page, as a person would. */
    protected static void pay(String token, String locator) throws Exception {
        // The URL startPayment returns is answered with confirm at once.
        secureAnswer(startPayment(token, locator), "confirm");
    }

    /** Pays the booking by card, leaving the 3-D Secure page unanswered; returns the page's URL. */
    protected static String startPayment(String token, String locator) throws Exception {
        Map<String, String> fields = new HashMap<>();
        fields.put("key", "YOUR_API_KEY");
        fields.put("auth_key", token);
        fields.put("order_id", locator);
        fields.put("payment_system_id", "1");
        fields.put("service", "avia");
        fields.put("success_url", "payment_v2/done");
        fields.put("failure_url", "payment_v2/failed");
        fields.put("card_number", "4111111111111111");
        fields.put("card_exp_month", "12");
        // An expiry two years past the current year keeps the card valid whenever the test runs.
        fields.put("card_exp_year", String.valueOf(LocalDate.now().getYear() + 2));
        fields.put("card_cvv", "123");
        fields.put("card_holder", "OLENA SHEVCHENKO");
        return LoyaltyApiClient.getInstance().getPaymentApi().makePayment("payment_v2/make_payment", fields)
                .execute().body().getResponse().getMakePayment().getUrl();
    }

    /** Answers "confirm" or "decline" on the 3-D Secure page at this URL, as its buttons do. */
    protected static void secureAnswer(String url, String answer) throws Exception {
        Map<String, String> form = new HashMap<>();
        // The transaction id is everything after the first '=' in the URL, so
        // ".../3ds?transaction_id=T42" gives T42.
        form.put("transaction_id", url.substring(url.indexOf('=') + 1));
        // The answer's reply is not read; callers check the outcome through status.
        LoyaltyApiClient.getInstance().getPaymentApi().payPost("payment_v2/3ds/" + answer, form).execute();
    }

    /** The booking's status as the server now reports it. */
    protected static String status(String token, String locator) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("auth_key", token);
        params.put("locator", locator);
        // The booking list is filtered by locator, and the first entry's status is returned.
        return ApiClient.getInstance().getAviaApi().getBookingList(params).execute().body().getBookings().get(0).getStatus();
    }
}
