/*
 * Exercises three ways a card reaches the payment form. A card saved by an earlier paid booking is
 * chosen from the spinner with only its CVV typed. A loyalty card shows its outer digits, and the
 * user fills in the middle ones. A card comes back as the scanner activity's result. The first two
 * tests pay and then fetch the 3-D Secure page the server hands back, checking that the masked
 * number there matches the card used. signUp must run before bookOnServer, because the booking is
 * made with authKey.
 */
package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvotix.avia.PaymentActivity;
import com.lorvotix.avia.view.CardSpinner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.lorvotix.logic.payment.PaymentDetailsPack;
import com.lorvotix.logic.payment.PaymentPackRepository;
import com.lorvotix.logic.payment.PaymentPackStorage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;
import ua.lorvotix.api.LoyaltyApiClient;
import ua.lorvotix.api.models.bonus.BonusAmount;
import ua.lorvotix.api.node.LoyaltyApi;
import ua.lorvotix.avia.R;

/** P3 and P5: a saved card at checkout, a scanned card. */
public class CardTest extends PaymentTestCase {

    @Test
    public void p3_savedCardPaysWithItsCvvOnly() throws Exception {
        signUp();
        // A first booking is paid with pay_token_flag set and confirmed, so the user already has a
        // saved card before the second booking is held and paid.
        paidWithSavedCard(bookOnServer().getLocator());
        booking = bookOnServer();
        hold(booking);
        PaymentActivity activity = startPayment();
        View saved = activity.findViewById(R.id.savedCardsImageButton);
        // The test waits for the saved-cards button to become visible before it taps the
        // saved_cards label.
        waitFor(() -> saved.getVisibility() == View.VISIBLE);
        tapWord(activity.getWindow().getDecorView(), R.string.saved_cards);
        CardSpinner spinner = activity.findViewById(R.id.savedCardsSpinner);
        // The test selects position 1 and waits until the spinner reports it. It then checks the
        // masked number shown for that card and that the spinner container is visible.
        spinner.setSelection(1);
        waitFor(() -> spinner.getSelectedItemPosition() == 1);
        assertEquals("4111 11** **** 1111", text(activity.getWindow().getDecorView(), R.id.savedCardTextView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinnerContainer).getVisibility());
        // Only the CVV is typed. Number, expiry and holder are not entered for a saved card.
        type(activity, R.id.cardCvvEditText, "123");
        // pay returns once an activity has been started for result, and gives that activity's
        // intent, which is the 3-D Secure page.
        Intent secure = pay(activity, () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The page at redirect_url is fetched over HTTP. It must name the card by its first six
        // and last four digits with the rest masked.
        try (InputStream in = new URL(secure.getStringExtra("redirect_url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Card 411111******1111"));
        }
    }

    @Test
    public void p3_loyaltyCardIsCompletedByItsMiddleDigits() throws Exception {
        signUp();
        booking = bookOnServer();
        LoyaltyApi loyalty = LoyaltyApiClient.getInstance().getLoyaltyApi();
        // The loyalty user is registered with a full card number. getAvailableBonus then returns
        // data whose entry at index 1 supplies the card list used as service codes.
        loyalty.registerUser(params("auth_token", authKey, "user_name", "Ivan", "user_surname", "Shevchenko",
                "phone_number", "+380671234567", "card_number", "4363230000000014")).blockingGet();
        List<String> codes = loyalty.getAvailableBonus(params("auth_token", authKey, "recommendation_id", offer.getId(),
                "currency_list", "UAH")).blockingGet().getResponse().getData().get(1).getCards_list();
        // As the services screen leaves the pack when loyalty bonuses are used.
        pack().initPaymentDetails(offer);
        // The pack is filled in the order offer, locator, used bonuses. The service codes are then
        // set on the stored pack by loading it through the repository, changing it and saving it
        // back.
        pack().updateDetailValue(booking.getLocator());
        pack().updateUsedBonuses(new BonusAmount(BonusAmount.BonusType.OTP_BONUS, 100));
        PaymentPackRepository repository = new PaymentPackRepository(new PaymentPackStorage(app()));
        PaymentDetailsPack stored = repository.loadPack();
        stored.setServiceCodes(codes);
        repository.savePack(stored);
        // true opens the screen through startFromBooking, the way the services screen does.
        PaymentActivity activity = startPayment(true);
        View form = activity.findViewById(R.id.cardView);
        // Of 4363230000000014 the form shows the first six digits grouped as "4363 23" and the
        // last four as "0014". The six digits in between, 000000, are typed next.
        assertEquals("4363 23", text(form, R.id.cardPartFirstPartText));
        assertEquals("0014", text(form, R.id.cardPartSecondPartText));
        type(activity, R.id.cardPartNumberEditText, "000000");
        type(activity, R.id.cardExpirationMonthEditText, "12");
        type(activity, R.id.cardExpirationYearEditText, "30");
        type(activity, R.id.cardCvvEditText, "123");
        type(activity, R.id.cardHolderEditText, "IVAN SHEVCHENKO");
        Intent secure = pay(activity, () -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        try (InputStream in = new URL(secure.getStringExtra("redirect_url")).openStream()) {
            // 436323, 000000 and 0014 together give the registered number, so this masked form on
            // the bank page shows the card was completed correctly.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Card 436323******0014"));
        }
    }

    @Test
    public void p5_scannedCardFillsTheForm() throws Exception {
        PaymentActivity activity = openPayment();
        tapWord(activity.getWindow().getDecorView(), R.string.scan_card);
        // The request is taken off the queue, and its intent serves both to build the scanner
        // activity and as the key for receiveResult.
        Intent scan = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // resolveActivity returns non-null only if the manifest declares an activity that answers
        // the scan intent.
        assertNotNull("the scanner is in the manifest", activity.getPackageManager().resolveActivity(scan, 0));
        // The card is handed to ScanCardActivity.showCard before the scanner is built and set up.
        // The scanner's result code and intent are then passed back to the payment activity.
        ScanCardActivity.showCard(new Card("4111111111111111", "IVAN SHEVCHENKO", "08/31"));
        ShadowActivity scanner = Shadows.shadowOf(Robolectric.buildActivity(ScanCardActivity.class, scan).setup().get());
        Shadows.shadowOf(activity).receiveResult(scan, scanner.getResultCode(), scanner.getResultIntent());
        View form = activity.findViewById(R.id.cardView);
        assertEquals("4111111111111111", text(form, R.id.cardNumberEditText));
        // The expiry 08/31 is split into month 08 and year 31.
        assertEquals("08", text(form, R.id.cardExpirationMonthEditText));
        assertEquals("31", text(form, R.id.cardExpirationYearEditText));
        assertEquals("IVAN SHEVCHENKO", text(form, R.id.cardHolderEditText));
    }

    /** A card the user saved when paying an earlier booking (save card ticked, 3-D Secure confirmed). */
    private void paidWithSavedCard(String locator) throws Exception {
        // makePayment returns the 3-D Secure URL. Posting its transaction id to the confirm
        // endpoint completes the payment with pay_token_flag set to 1.
        String url = LoyaltyApiClient.getInstance().getPaymentApi().makePayment("https://v2.api.example/payment_v2/make_payment",
                params("auth_key", authKey, "order_id", locator, "payment_system_id", "1", "service", "avia",
                        "success_url", "http://partner.merchant.example/success.php",
                        "failure_url", "http://partner.merchant.example/fail.php", "card_number", "4111111111111111",
                        "card_exp_month", "12", "card_exp_year", "2030", "card_cvv", "123", "card_holder", "IVAN SHEVCHENKO",
                        "pay_token_flag", "1")).execute().body().getResponse().getMakePayment().getUrl();
        HttpURLConnection confirm = (HttpURLConnection) new URL(server.url() + "/payment_v2/3ds/confirm").openConnection();
        // Redirects are turned off so the 302 answer itself can be asserted.
        confirm.setInstanceFollowRedirects(false);
        confirm.setDoOutput(true);
        // The greedy ".*=" removes everything up to and including the last '=', so a URL ending in
        // "transaction_id=abc" gives "abc".
        confirm.getOutputStream().write(("transaction_id=" + url.replaceAll(".*=", "")).getBytes(StandardCharsets.UTF_8));
        assertEquals(302, confirm.getResponseCode());
    }
}
