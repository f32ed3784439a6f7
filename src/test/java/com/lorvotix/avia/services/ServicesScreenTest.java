package com.lorvotix.avia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvotix.avia.additionalservices.baggage.ChooseBaggageActivity;
import com.lorvotix.avia.additionalservices.insurrance.ItemInsuranceCV;
import com.lorvotix.avia.additionalservices.seats.SeatMapActivity;
import com.lorvotix.avia.additionalservices.seats.view.SeatButton;
import com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import ua.lorvotix.avia.R;

public class ServicesScreenTest extends ServicesTestCase {

    @Test
    public void d1_servicesScreenShowsPartsAndOfferTotal() {
        openServices();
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
    public void d3_choosingInsuranceRaisesTheTotal() {
        openServices();
        waitFor(() -> !views(services.findViewById(R.id.calculateInsuranceCV), ItemInsuranceCV.class).isEmpty());
        int before = total();
        ItemInsuranceCV item = views(services.findViewById(R.id.calculateInsuranceCV), ItemInsuranceCV.class).get(0);
        int price = number(((TextView) item.findViewById(R.id.priceTextView)).getText().toString());
        item.performClick();
        waitFor(() -> total() != before);
        assertEquals(before + price, total());
    }

    @Test
    public void d4_baggageChosenForAPassengerIsAddedToTheTotal() {
        openServices();
        int before = total();
        ((View) services.findViewById(R.id.baggagePassengersCV).findViewById(R.id.firstNameTextView).getParent().getParent()).performClick();
        ShadowActivity.IntentForResult request = leaveServices();
        assertEquals(ChooseBaggageActivity.baggageRequestCode, request.requestCode);
        ChooseBaggageActivity choose = Robolectric.buildActivity(ChooseBaggageActivity.class, request.intent).setup().get();
        waitFor(() -> choose.findViewById(R.id.checkBaggage) != null);
        ((View) choose.findViewById(R.id.checkBaggage).getParent()).performClick();
        int bag = number(((TextView) choose.findViewById(R.id.baggagePrice)).getText().toString());
        choose.findViewById(R.id.chooseBaggageButton).performClick();
        waitFor(choose::isFinishing);
        backToServices(request, choose);
        waitFor(() -> total() != before);
        assertEquals(before + bag, total());
    }

    @Test
    public void d5_seatChosenOnTheSeatMapIsAddedToTheTotal() {
        openServices();
        waitFor(() -> services.findViewById(R.id.seatPassengersCV).findViewById(R.id.detailsTextView) != null);
        int before = total();
        ((View) services.findViewById(R.id.seatPassengersCV).findViewById(R.id.firstNameTextView).getParent().getParent()).performClick();
        ShadowActivity.IntentForResult request = leaveServices();
        SeatMapActivity map = Robolectric.buildActivity(SeatMapActivity.class, request.intent).setup().get();
        waitFor(() -> !views(map.getWindow().getDecorView(), ExpandableSeatView.class).isEmpty());
        views(map.getWindow().getDecorView(), ExpandableSeatView.class).get(0).findViewById(R.id.seatInfoLayout).performClick();
        SeatButton seat = null;
        for (SeatButton b : views(map.getWindow().getDecorView(), SeatButton.class))
            if (seat == null && b.isEnabled())
                seat = b;
        seat.performClick();
        map.findViewById(R.id.seatMapButton).performClick();
        backToServices(request, map);
        waitFor(() -> total() != before);
        TextView row = services.findViewById(R.id.seatPassengersCV).findViewById(R.id.detailsTextView);
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("Seat:"));
        assertEquals(before + number(row.getText().toString()), total());
    }

    private String payText() {
        return ((Button) services.findViewById(R.id.payForTicketsButton)).getText().toString();
    }

    private int total() {
        return number(payText());
    }
}
