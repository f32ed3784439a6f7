/*
 * Builds one row view per passenger-seat pair, showing the passenger's first and last name and,
 * when seats are chosen, a label followed by their formatted sum. The constructor fills
 * seatFormatter through the app component's seat-passengers subcomponent, and createView needs it
 * for any pair with seats. A row click reports that row's position and passenger to the listener,
 * and updateSeats swaps a pair's seats and rebuilds the rows.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.seatmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.factories.PassengerSeatPair;
import com.lorvotix.logic.factories.SelectedSeat;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

public class SeatPassengersAdapter extends ListAdapter2<PassengerSeatPair> {

    private OnPassengerClickListener listener;

    /**
     * Each createView call binds these fields again, so they point at the row inflated last and
     * are only meaningful right after binding.
     */
    @Bind(R.id.firstNameTextView) TextView firstName;
    @Bind(R.id.lastNameTextView) TextView lastName;
    @Bind(R.id.detailsTextView) TextView detailsTextView;

    PriceFormatter seatFormatter;

    interface  OnPassengerClickListener {
        void onPassengerClick(int position, Passenger passenger);
    }

    SeatPassengersAdapter(Context context, List<PassengerSeatPair> items,
                          ViewGroup container, OnPassengerClickListener listener) {
        super(context, items, container);
        this.listener = listener;
        // Fills seatFormatter, which createView reads whenever a pair has selected seats.
        App.getInstance().getAppComponent().seatPassengersSubcomponent().injectAdapter(this);
    }

    @Override
    public View createView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_additional_luggage, parent, false);
        ButterKnife.bind(this, view);

        final PassengerSeatPair pair = getItems().get(position);
        Passenger passenger = pair.getPassenger();

        firstName.setText(PassengerUtils.getCapitalizedFirstName(passenger));

        // Example: a last name "sMITH" becomes "Smith"; a null last name is shown as empty text.
        lastName.setText(passenger.getLastname() != null ? passenger.getLastname().substring(0, 1)
                                         .toUpperCase() + passenger.getLastname().substring(1).toLowerCase() : "");

        if (pair.getSelectedSeats().isEmpty()) {
            detailsTextView.setText("");
        } else {
            // The label and the formatter's sum over the whole seat list are joined with a single
            // space.
            detailsTextView.setText(context.getString(R.string.selected_seat) + " " + seatFormatter.formatSum(pair.getSelectedSeats()));
        }


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and pair are captured when the row is built, so the click reports the
                // item as it stood then.
                listener.onPassengerClick(position, pair.getPassenger());
            }
        });

        return view;
    }

    /**
     * Replaces the seat list of the pair at position, then populate rebuilds the rows so its
     * details line shows the new seats.
     */
    public void updateSeats(int position, List<SelectedSeat> seats) {
        List<PassengerSeatPair> passengerSeatPairs = getItems();

        PassengerSeatPair passenger = passengerSeatPairs.get(position);
        passenger.setSelectedSeats(seats);
        passengerSeatPairs.set(position, passenger);
        populate();
    }

}
