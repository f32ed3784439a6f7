/*
 * A card that inflates cv_chosen_seats into itself and lists each seat string as a row in
 * seats_adapter_holder, through ChosenSeatNonScrollableAdapter.
 */
package com.lorvotix.avia.view.bookedservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.List;

import ua.lorvotix.avia.R;

public class ChosenSeatsView extends LinearLayout {

    private List<String> seatItems;
    private ChosenSeatNonScrollableAdapter seatAdapter;

    public ChosenSeatsView(Context context, List<String> seats) {
        super(context);

        seatItems = seats;

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.cv_chosen_seats, this);
        ButterKnife.bind(this, view);

        LinearLayout rvHolder = (LinearLayout) view.findViewById(R.id.seats_adapter_holder);
        // The holder becomes the parent for the adapter's rows, and populate runs only once, here
        // in the constructor.
        seatAdapter = new ChosenSeatNonScrollableAdapter(getContext(), seats, rvHolder);
        seatAdapter.populate();
    }
}
