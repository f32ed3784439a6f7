/*
 * Vertical list of passengers built in code: the constructor inflates the passengers layout into
 * itself, binds the container, and lets PassengerAdapter fill that container from the given list.
 */
package com.lorvotix.avia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.booking.PassengerAdapter;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.avia.R;

public class BookPassengerView extends LinearLayout {

    @Bind(R.id.passengersContainer) LinearLayout passengersContainer;

    public BookPassengerView(Context context, List<Passenger> passengerList) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_book_passengers, this);
        ButterKnife.bind(this, view);

        // Must come after binding, since passengersContainer is null until then; the adapter is
        // not kept, so the list is filled once.
        new PassengerAdapter(context, passengerList, passengersContainer).populate();
    }
}
