/*
 * Checks the price card on the payment screen. The total and ticket price must match the booking's
 * UAH amount. Insurance chosen on the services screen must be shown and added to the total. A
 * chosen currency must reprice the total and become the card's payment currency, and back must
 * finish the activity. Amounts are compared as numbers within 0.001 after amount strips the label
 * and grouping from the shown text.
 */
package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvotix.avia.PaymentActivity;

import org.junit.Test;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;
import ua.lorvotix.api.models.products.ProductResponse;

import ua.lorvotix.avia.R;

/** P1 and P2: the payment screen, its price card, totals and payment currency. */
public class PaymentScreenTest extends PaymentTestCase {

    @Test
    public void p1_paymentScreenShowsTheBookingTotal() throws Exception {
        PaymentActivity activity = openPayment();
        View card = activity.findViewById(R.id.priceCardView);
        double amount = Double.parseDouble(booking.getAmount().getAmount("UAH"));
        // The text is sum_pay followed by ": ", so the prefix and the UAH suffix are checked
        // before the number.
        assertTrue(text(card, R.id.priceTextView).startsWith(activity.getString(R.string.sum_pay) + ": "));
        assertTrue(text(card, R.id.priceTextView).endsWith(" UAH"));
        assertEquals(amount, amount(text(card, R.id.priceTextView)), 0.001);
        assertEquals(amount, amount(text(card, R.id.priceTicketTextView)), 0.001);
    }

    @Test
    public void p1_totalAddsTheInsuranceChosenOnTheServicesScreen() throws Exception {
        signUp();
        booking = bookOnServer();
        ProductResponse quote = ApiClient.getInstance().getInsuranceApi().calculate(params("recommendation_id", offer.getId(),
                "passengers[0][type]", "ADT", "passengers[0][birthday]", "476064000")).execute().body();
        // The quote covers one adult passenger, and the second option in its list is ticked as the
        // chosen one.
        ProductOption chosen = quote.getProductList().get(1);
        chosen.setChecked(true);
        // As the services screen leaves the pack: the offer, its locator once booked, the insurance chosen.
        pack().initPaymentDetails(offer);
        pack().updateDetailValue(booking.getLocator());
        // The pack gets the quote's cache key and its full product list, with the second option
        // ticked.
        pack().updateInsurance(new ProductCache(quote.getCacheKey(), quote.getProductList()));
        PaymentActivity activity = startPayment(true);
        View card = activity.findViewById(R.id.priceCardView);
        double ticket = Double.parseDouble(offer.getAmount().getAmount("UAH"));
        double insurance = Double.parseDouble(chosen.getAmount().getAmount("UAH"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.insurancePriceRelativeLayout).getVisibility());
        assertEquals(insurance, amount(text(card, R.id.priceInsuranceTextView)), 0.001);
        assertEquals(ticket, amount(text(card, R.id.priceTicketTextView)), 0.001);
        // The total must be the offer's UAH amount plus the ticked option's. For example, 4,700
        // and 300 should show 5000.
        assertEquals(ticket + insurance, amount(text(card, R.id.priceTextView)), 0.001);
    }

    @Test
    public void p2_chosenCurrencyRepricesTheTotal() throws Exception {
        PaymentActivity activity = openPayment();
        // Index 2 of the three currency rows, which this test expects to be EUR.
        View card = chooseCurrency(activity, 2);
        assertEquals(Double.parseDouble(booking.getAmount().getAmount("EUR")), amount(text(card, R.id.priceTextView)), 0.001);
        assertTrue(text(card, R.id.priceTextView).endsWith("EUR"));
        assertEquals("EUR", ((PriceCardView) card).getPaymentCurrency());
    }

    @Test
    public void p1_backLeavesThePaymentScreen() throws Exception {
        PaymentActivity activity = openPayment();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The amount in a price text: "Total: 4,700 UAH" gives 4700. */
    private static double amount(String text) {
        // Every character except digits and dots is dropped, and then one leading dot left over
        // from a label ending in a dot is removed. "Sum: 4,700.50 UAH" gives "4700.50", and
        // "Total. 4700 UAH" gives ".4700", then "4700".
        return Double.parseDouble(text.replaceAll("[^0-9.]", "").replaceAll("^\\.", ""));
    }
}
