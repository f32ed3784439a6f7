/*
 * Checks how the services screen builds its total. The pay button text is parsed with number()
 * before and after each choice, and the rise must equal the chosen item's price. It covers the
 * offer total on opening, a paid service row, two SMS rows that exclude each other, insurance,
 * baggage, a seat from the seat map, and the baggage screen surviving a rotation.
 */
package com.lorvotix.avia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Button;
import android.widget.TextView;

import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivity;
import com.lorvotix.avia.additionalservices.insurrance.ItemInsuranceCV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ua.lorvotix.avia.R;

public class ServicesScreenTest extends ServicesTestCase {

    @Test
    public void d1_servicesScreenShowsPartsAndOfferTotal() {
        openServices();
        // Waiting for a digit in the pay text keeps total() from parsing text that has none yet.
        waitFor(() -> payText().matches(".*\\d.*"));
        assertTrue(payText(), payText().contains("UAH"));
        assertEquals("Ivan", ((TextView) services.findViewById(R.id.baggagePassengersCV)
                .findViewById(R.id.firstNameTextView)).getText().toString());
        assertEquals(View.VISIBLE, services.findViewById(R.id.additionalServiceCV).getVisibility());
    }

    @Test
    public void d2_checkingAServiceRaisesTheTotal() {
        openServices();
        waitFor(() -> services.findViewById(R.id.additionalServiceCV).findViewById(R.id.checkBox) != null);
        int before = total();
        ((View) services.findViewById(R.id.additionalServiceCV).findViewById(R.id.checkBox).getParent()).performClick();
        waitFor(() -> total() != before);
        assertEquals(before + 49, total());
    }

    @Test
    public void d2_theTwoFlightSmsServicesExcludeEachOther() {
        openServices();
        waitFor(() -> services.findViewById(R.id.additionalServiceCV).findViewById(R.id.checkBox) != null);
        int before = total();
        ViewGroup rows = services.findViewById(R.id.additionalServiceCV).findViewById(R.id.containerLinearLayout);
        rows.getChildAt(0).performClick();
        // Tapping the second row unchecks the first, so the total ends 69 above the start, which
        // is what the second row alone adds.
        rows.getChildAt(1).performClick();
        waitFor(() -> total() == before + 69);
        assertFalse(((CheckBox) rows.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void d3_choosingInsuranceRaisesTheTotal() {
        openServices();
        waitFor(() -> !views(services.findViewById(R.id.calculateInsuranceCV), ItemInsuranceCV.class).isEmpty());
        int before = total();
        ItemInsuranceCV item = views(services.findViewById(R.id.calculateInsuranceCV), ItemInsuranceCV.class).get(0);
        // The price is read from the item itself before the tap, so the test follows whatever
        // insurance the server offers.
        int price = number(((TextView) item.findViewById(R.id.priceTextView)).getText().toString());
        item.performClick();
        waitFor(() -> total() != before);
        assertEquals(before + price, total());
    }

    @Test
    public void d4_baggageChosenForAPassengerIsAddedToTheTotal() {
        openServices();
        // Read before chooseBaggage, which returns the chosen bag's price.
        int before = total();
        int bag = chooseBaggage();
        waitFor(() -> total() != before);
        assertEquals(before + bag, total());
    }

    @Test
    public void d4_backClosesTheBaggageScreenAfterARotation() {
        openServices();
        ((View) services.findViewById(R.id.baggagePassengersCV).findViewById(R.id.firstNameTextView).getParent().getParent()).performClick();
        ActivityController<ChooseBaggageActivity> choose =
                Robolectric.buildActivity(ChooseBaggageActivity.class, leaveServices().intent).setup();
        // After the recreate that stands for a rotation, back must still finish the baggage
        // screen.
        choose.recreate();
        choose.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(choose.get().isFinishing());
    }

    @Test
    public void d5_seatChosenOnTheSeatMapIsAddedToTheTotal() {
        openServices();
        // Seat rows carry a details line, and waiting for it keeps the later lookups from finding
        // nothing.
        waitFor(() -> services.findViewById(R.id.seatPassengersCV).findViewById(R.id.detailsTextView) != null);
        int before = total();
        chooseSeat();
        waitFor(() -> total() != before);
        TextView row = services.findViewById(R.id.seatPassengersCV).findViewById(R.id.detailsTextView);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("Seat:"));
        // The seat price is parsed from the same details line, so the rise must equal it.
        assertEquals(before + number(row.getText().toString()), total());
    }

    private String payText() {
        return ((Button) services.findViewById(R.id.payForTicketsButton)).getText().toString();
    }
}
