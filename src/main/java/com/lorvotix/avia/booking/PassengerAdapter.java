/*
 * Adapter for a LinearLayout-backed passenger list: each row shows the passenger's capitalized
 * first and last name and, when present, a ticket number line.
 */
package com.lorvotix.avia.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

public class PassengerAdapter extends ListAdapter2<Passenger> {

    public PassengerAdapter(Context context, List<Passenger> list, LinearLayout linearLayout) {
        super(context, list, linearLayout);
    }

    @Override public View createView(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the layout_ attributes on the root of passenger_list_item
        // are not applied here.
        View v = inflater.inflate(R.layout.passenger_list_item, null, false);

        TextView passengerNameTextView = (TextView) v.findViewById(R.id.passengerNameTextView);
        TextView ticketNumberTextView = (TextView) v.findViewById(R.id.ticketNumberTextView);

        // position indexes getItems(), so it must be below the item count.
        Passenger passenger = getItems().get(position);

        // The last name is title-cased ("sMITH" becomes "Smith"). null or an empty last name gives
        // an empty string.
        passengerNameTextView.setText(PassengerUtils.getCapitalizedFirstName(passenger) + " " + (TextUtils.isEmpty(passenger.getLastname()) ? "" : passenger.getLastname().substring(0, 1).toUpperCase() + passenger.getLastname().substring(1).toLowerCase()));

        // With no ticket number, setText is never called, so the text view keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(passenger.getTicketNumber())) {
            ticketNumberTextView.setText(context.getString(R.string.ticket_number) + " " + passenger.getTicketNumber());
        }

        return v;
    }

}
