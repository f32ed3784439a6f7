/*
 * Helpers for account tests. They create users straight on the server over HTTP, read the password
 * from the server's last mail to that address, sign in through SignInActivity, and set up a paid
 * card booking with plain HTTP requests. Activities started here are ended through closed, which
 * waits for them to finish and then runs their remaining lifecycle.
 */
package com.lorvotix.avia.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvotix.avia.AppTestCase;
import com.lorvotix.avia.login.SignInActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import ua.lorvotix.avia.R;
import com.lorvotix.avia.search.SearchActivity;
import com.lorvotix.avia.tabprofile.ProfileTabFragment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Shadows;

/** Account jobs: users signed up on the stand-in server, the profile tab of the launcher. */
public abstract class AccountTestCase extends AppTestCase {


    /**
     * Shared by all tests in the JVM, so each new address gets its own number.
     */
    private static final AtomicInteger users = new AtomicInteger();

    /**
     * The app has one progress dialog for all its activities; Robolectric keeps a test's activities
     * alive, so the dialog is let go as Android would when they end, before the next test.
     */
    /** A new e-mail address for each user. */
    protected static String newEmail() {
        // nanoTime and the counter together keep addresses distinct across runs, and across calls
        // within one clock tick.
        return "user" + System.nanoTime() + "." + users.incrementAndGet() + "@example.com";
    }

    /** Signs a user up on the server, as the sign-up screen does; gives the password mailed to them. */
    protected static String signUpOnServer(String email) throws Exception {
        get("/user/signup?email=" + enc(email) + "&phone=" + enc("+380501234567") + "&name=Olena");
        // Takes the last word of the newest mail to that address as the password. A mail without
        // spaces would be returned whole.
        String mail = server.lastMail(email);
        return mail.substring(mail.lastIndexOf(' ') + 1);
    }

    protected static String get(String pathAndQuery) throws Exception {
        // A plain GET whose body is read whole as UTF-8; an error status throws from openStream.
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static String enc(String s) throws Exception {
        // Uses form encoding, so a space becomes "+".
        return URLEncoder.encode(s, "UTF-8");
    }

    /** The launcher's third tab, the profile tab. */
    protected static ProfileTabFragment profileTab(SearchActivity app) {
        // Index 2 is the third fragment; the cast fails if another type sits there.
        return (ProfileTabFragment) app.getFragmentAt(2);
    }

    /** The next activity the given one started. */
    protected static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the text directly, without key events; the view must exist and be a TextView.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Signs a new user up on the server and in through the app's sign-in screen; gives the e-mail. */
    protected String signedIn() throws Exception {
        String email = newEmail();
        String password = signUpOnServer(email);
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity signIn = controller.get();
        type(signIn, R.id.emailEditText, email);
        type(signIn, R.id.passwordEditText, password);
        // The click starts sign-in; closed then waits, up to the waitFor limit, for the activity
        // to finish.
        signIn.findViewById(R.id.sign_in_email).performClick();
        closed(controller);
        return email;
    }

    /**
     * Waits until the activity finishes, then ends it as Android does, so that what it holds (the
     * app's one shared progress dialog) is let go before the next test.
     */
    protected static <T extends Activity> T closed(ActivityController<T> controller) {
        // Polled through waitFor, so this throws after its time limit if the activity never
        // finishes.
        waitFor(controller.get()::isFinishing);
        // Runs pause, stop and destroy in Android's order.
        controller.pause().stop().destroy();
        return controller.get();
    }

    /** The password the server mailed at sign-up. */
    protected static String mailedPassword(String email) {
        String mail = server.lastMail(email);
        return mail.substring(mail.lastIndexOf(' ') + 1);
    }

    /**
     * A booking of the signed-in user paid by card on the server, as the payment step does: search,
     * book, pay with the card kept for later (pay_token_flag), and the 3-D Secure confirmation.
     */
    protected static void paidBooking(String token, String card) throws Exception {
        // Ten days ahead, in the day-month-year form the search takes.
        String date = java.time.LocalDate.now().plusDays(10).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        String search = get("/avia/search?adt=1&destinations%5B0%5D%5Bdeparture%5D=KBP&destinations%5B0%5D%5Barrival%5D=WAW"
                + "&destinations%5B0%5D%5Bdate%5D=" + date + "&destinations%5B0%5D%5Bplus_date%5D=3");
        // Cuts from the first recommendation, so the next reads take that recommendation's id and
        // supplier.
        String rec = search.substring(search.indexOf("<recommendation>"));
        String id = between(rec, "<id>", "</id>"), supplier = between(rec, "<validating-supplier>", "</validating-supplier>");
        String p = "&passengers%5B0%5D";
        String booking = get("/avia/book?recommendation_id=" + id + "&validating_supplier=" + supplier + "&auth_key=" + enc(token)
                + p + "%5Btype%5D=ADT" + p + "%5Bfirstname%5D=IVAN" + p + "%5Blastname%5D=FRANKO" + p + "%5Bgender%5D=M"
                + p + "%5Bdocnum%5D=FA123456" + p + "%5Bbirthday%5D=01-01-1990");
        String payment = get("/payment_v2/make_payment?order_id=" + between(booking, "<locator>", "</locator>") + "&auth_key="
                + enc(token) + "&payment_system_id=1&success_url=" + enc(server.url() + "/done") + "&failure_url="
                + enc(server.url() + "/failed") + "&card_number=" + card + "&card_exp_month=12&card_exp_year=2035"
                + "&card_cvv=123&card_holder=IVAN+FRANKO&pay_token_flag=1");
        // The regex keeps the digits after the transaction_id key, quoted or not; with no match,
        // the whole text stays.
        java.net.HttpURLConnection confirm = (java.net.HttpURLConnection) new URL(server.url() + "/payment_v2/3ds/confirm?transaction_id="
                + payment.replaceAll("(?s).*\"transaction_id\":\"?(\\d+).*", "$1")).openConnection();
        // Redirects are not followed, so the Location header of the confirmation stays readable.
        confirm.setInstanceFollowRedirects(false);
        // Paid means the confirmation redirects to the success URL given above, which ends in
        // "/done".
        if (!confirm.getHeaderField("Location").endsWith("/done"))
            throw new AssertionError("not paid: " + payment);
    }

    private static String between(String text, String start, String end) {
        // Example: between("<n>7</n>", "<n>", "</n>") gives i = 3 and returns "7". The end marker
        // is searched only after i.
        int i = text.indexOf(start) + start.length();
        return text.substring(i, text.indexOf(end, i));
    }
}
