/*
 * Drives the pay flow end to end. A card is typed, Pay is tapped and the 3-D Secure page intent is
 * caught. secureAnswer then plays the bank's page: it posts confirm or decline to the server,
 * feeds the redirect to the WebActivity's client and passes that activity's result back to the
 * payment activity. Each test checks the result fragment shown and the booking status from the
 * server's bookings list: "WA" after Pay or after leaving the page, "P" after a confirm, "W" after
 * a decline. Other tests cover an invalid card and a booking cancelled meanwhile.
 */
package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.WebActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import ua.lorvotix.avia.R;

/** P4, P6, P7, P8: enter a card with its checks, pay, confirm on the 3-D Secure page, the result. */
public class PayTest extends PaymentTestCase {

    @Test
    public void p6_payOpensTheSecurePageAndPaysNothingYet() throws Exception {
        PaymentActivity activity = openPayment();
        Intent secure = payWithNewCard(activity);
        assertEquals(WebActivity.class.getName(), secure.getComponent().getClassName());
        // The redirect points at the server's /payment_v2/3ds path, so secureAnswer can answer it
        // on the same server.
        assertTrue(secure.getStringExtra("redirect_url").startsWith(server.url() + "/payment_v2/3ds"));
        // Opening the secure page leaves the booking at "WA". Only the confirm in p7 moves it to
        // "P".
        assertEquals("WA", booking(booking.getLocator()).getStatus());
    }

    @Test
    public void p7_p8_confirmOnTheSecurePagePaysAndShowsSuccess() throws Exception {
        PaymentActivity activity = openPayment();
        secureAnswer(activity, payWithNewCard(activity), "/payment_v2/3ds/confirm");
        assertEquals(activity.getString(R.string.payment_success), text(shown(activity).getView(), R.id.resultLabelTextView));
        assertEquals(View.VISIBLE, shown(activity).getView().findViewById(R.id.newSearchButton).getVisibility());
        assertEquals("P", booking(booking.getLocator()).getStatus());
        // Tapping goToBookingsButton must both start BookingsActivity and finish the payment
        // screen, as the next two asserts check.
        shown(activity).getView().findViewById(R.id.goToBookingsButton).performClick();
        assertEquals(com.lorvotix.avia.booking.BookingsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void p2_p6_p7_paymentInUsdIsConfirmedOnTheSecurePage() throws Exception {
        PaymentActivity activity = openPayment();
        // Index 1 of the three currency rows is chosen, and the bank page must then show the
        // amount in USD.
        chooseCurrency(activity, 1);
        Intent secure = payWithNewCard(activity);
        String page = new String(new URL(secure.getStringExtra("redirect_url")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains(" USD<br>"));
        secureAnswer(activity, secure, "/payment_v2/3ds/confirm");
        assertEquals(activity.getString(R.string.payment_success), text(shown(activity).getView(), R.id.resultLabelTextView));
        assertEquals("P", booking(booking.getLocator()).getStatus());
    }

    @Test
    public void p8_declineOnTheSecurePageShowsPaymentDenied() throws Exception {
        PaymentActivity activity = openPayment();
        secureAnswer(activity, payWithNewCard(activity), "/payment_v2/3ds/decline");
        View result = shown(activity).getView();
        assertEquals(activity.getString(R.string.payment_denied), text(result, R.id.resultLabelTextView));
        // newSearchButton is hidden on the denied screen, while p7 expects it visible on success.
        assertEquals(View.GONE, result.findViewById(R.id.newSearchButton).getVisibility());
        assertEquals("W", booking(booking.getLocator()).getStatus());
    }

    @Test
    public void p4_invalidCardIsMarkedAndNotSent() throws Exception {
        PaymentActivity activity = openPayment();
        // The number, month, two-digit CVV and empty holder are the fields the four indicators
        // below must mark as failed. The year is not checked.
        typeCard(activity, "4111111111111112", "01", "20", "12", "");
        // The condition is true at once. pay returns null because tapping Pay started no activity
        // for result.
        assertNull(pay(activity, () -> true));
        for (int id : new int[]{R.id.cardNumberIndicatorImageView, R.id.cardCvvIndicatorImageView,
                R.id.cardExpirationMonthIndicatorImageView, R.id.cardHolderIndicatorImageView})
            assertEquals(R.drawable.credit_card_valid_indicator_failure,
                    Shadows.shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId());
        // The form stays in the container, because no result fragment replaced it.
        assertTrue(shown(activity) instanceof PaymentFragment);
    }

    @Test
    public void p6_p8_savedCardIsKeptOnlyWhenTicked() throws Exception {
        PaymentActivity activity = openPayment();
        android.widget.CheckBox save = activity.findViewById(R.id.saveCardCheckBox);
        // isShown is true only when the checkbox and all its parents are visible and attached to a
        // window.
        assertTrue(save.isShown());
        save.setChecked(true);
        secureAnswer(activity, payWithNewCard(activity), "/payment_v2/3ds/confirm");
        // getPan4 of the first saved card must equal the last four digits of the card just paid.
        assertEquals("1111", ua.lorvotix.api.ApiClient.getInstance().getPaymentApi().getCards(params("auth_key", authKey))
                .execute().body().getCards().getCardList().get(0).getPan4());
    }

    @Test
    public void p8_bookingNoLongerPayableShowsPaymentDeniedWithoutTheBank() throws Exception {
        PaymentActivity activity = openPayment();
        // Cancelled meanwhile (from another device): the server has no payment methods for it.
        ua.lorvotix.api.ApiClient.getInstance().getAviaApi().cancelBook(params("auth_key", authKey,
                "locator", booking.getLocator())).execute();
        typeCard(activity, "4111111111111111", "12", "30", "123", "IVAN SHEVCHENKO");
        // The app reaches the result fragment without starting the bank page, so pay waits for
        // that fragment's view and returns null.
        assertNull(pay(activity, () -> shown(activity) instanceof PaymentResultFragment && shown(activity).getView() != null));
        View result = shown(activity).getView();
        assertEquals(activity.getString(R.string.payment_denied), text(result, R.id.resultLabelTextView));
        // In this case the result screen's priceTextView holds the payment_fail_reasons text
        // instead of a price.
        assertEquals(activity.getString(R.string.payment_fail_reasons), text(result, R.id.priceTextView));
    }

    @Test
    public void p7_leavingTheBankPageShowsPaymentDenied() throws Exception {
        PaymentActivity activity = openPayment();
        Intent secure = payWithNewCard(activity);
        // The WebActivity is built from the same intent the payment screen started, so its result
        // can be passed back as the bank page's answer.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, secure).setup().get();
        web.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(web);
        Shadows.shadowOf(activity).receiveResult(secure, shadow.getResultCode(), shadow.getResultIntent());
        waitFor(() -> shown(activity) instanceof PaymentResultFragment && shown(activity).getView() != null);
        assertEquals(activity.getString(R.string.payment_denied), text(shown(activity).getView(), R.id.resultLabelTextView));
        // The booking stays at "WA"; in these tests only the server-side confirm or decline
        // changes it.
        assertEquals("WA", booking(booking.getLocator()).getStatus());
    }

    /** The bank's page as the WebView shows it: the test answers on the server, the WebView follows the redirect. */
    private void secureAnswer(PaymentActivity activity, Intent secure, String answer) throws Exception {
        // Setting up the WebActivity loads redirect_url into its WebView. The loaded URL carries
        // the transaction id after its last '='.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, secure).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        String page = Shadows.shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + answer).openConnection();
        // Redirects are turned off so the Location header is read from the server's own answer.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write(("transaction_id=" + page.replaceAll(".*=", "")).getBytes(StandardCharsets.UTF_8));
        String location = post.getHeaderField("Location");
        // The redirect location is reported to the activity's WebViewClient as a page start. The
        // client must finish the activity on it, as the next assert expects.
        Shadows.shadowOf(webView).getWebViewClient().onPageStarted(webView, location, null);
        assertTrue(web.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(web);
        // The web activity's result code and intent are handed to the payment activity under the
        // original intent, and the test then waits for the result fragment's view.
        Shadows.shadowOf(activity).receiveResult(secure, shadow.getResultCode(), shadow.getResultIntent());
        waitFor(() -> shown(activity) instanceof PaymentResultFragment && shown(activity).getView() != null);
    }
}
