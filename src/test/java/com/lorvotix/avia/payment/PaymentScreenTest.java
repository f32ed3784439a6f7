package com.lorvotix.avia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvotix.avia.PaymentActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import ua.lorvotix.avia.R;

/** P1 and P2: the payment screen, its price card, totals and payment currency. */
public class PaymentScreenTest extends PaymentTestCase {

    @Test
    public void p1_paymentScreenShowsTheBookingTotal() throws Exception {
        PaymentActivity activity = openPayment();
        View card = activity.findViewById(R.id.priceCardView);
        String amount = booking.getAmount().getAmount("UAH").replaceAll("\\..*", "");
        assertEquals(activity.getString(R.string.sum_pay) + ": " + amount, digits(text(card, R.id.priceTextView)));
        assertTrue(text(card, R.id.priceTextView).endsWith("UAH"));
        assertEquals(amount, digits(text(card, R.id.priceTicketTextView)));
    }

    @Test
    public void p2_chosenCurrencyIsShownAndPaidIn() throws Exception {
        PaymentActivity activity = openPayment();
        View card = activity.findViewById(R.id.priceCardView);
        card.findViewById(R.id.totalPriceRelativeLayout).performClick();
        RecyclerView currencies = card.findViewById(R.id.currencyRecyclerView);
        waitFor(() -> currencies.getChildCount() == 3);
        currencies.getChildAt(2).findViewById(R.id.currencyItemLinearLayout).performClick();
        assertTrue(text(card, R.id.priceTextView).endsWith("EUR"));
        Intent secure = payWithNewCard(activity);
        try (InputStream in = new URL(secure.getStringExtra("redirect_url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(" EUR<br>"));
        }
    }

    /** The label, a colon and the amount's digits: "Total: 4,700 UAH" gives "Total: 4700". */
    private static String digits(String text) {
        return text.replaceAll("[^0-9A-Za-z:]|[A-Z]{3}$", "").replace(":", ": ");
    }
}
