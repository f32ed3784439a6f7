/*
 * Builds the round-trip list of transfer airports, one checkbox row per AirportSelection, placed
 * by ListAdapter2 into a LinearLayout. Each row's label joins the airport name with the city name
 * that AirportRepository finds for the airport code. The checkbox mirrors the item's enabled flag.
 * A tap on the row flips the flag on the shared item, syncs the checkbox and passes the full list
 * to the InsuranceListCallback from setListener, if present.
 */
package com.lorvotix.avia.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.ComponentHolder;
import com.lorvotix.logic.business.entity.airport.cache.AirportRepository;
import com.lorvotix.logic.business.entity.selection.AirportSelection;
import com.lorvotix.logic.business.flow.callback.InsuranceListCallback;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.avia.R;

/**
 * Checkbox list of round-trip transfer airports. Each click flips the item's enabled flag and
 * reports the whole list.
 */
class TransferRoundTripAirportAdapter extends ListAdapter2<AirportSelection> {

    private InsuranceListCallback listener;

    TransferRoundTripAirportAdapter(Context context, List<AirportSelection> objects, LinearLayout parent) {
        super(context, objects, parent);
    }

    @Override
    public View createView(ViewGroup parent, final int position) {
        // Inflated without a parent; the container that adds the row supplies its layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_airport, null, false);
        TextView name = (TextView) view.findViewById(R.id.airportName);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.airportCheckBox);
        final AirportSelection airport = getItems().get(position);

        // Each row creates its own repository to look up the city by airport code.
        AirportRepository cache = new AirportRepository(App.getInstance(), ComponentHolder.getComponent(context));
        String city = cache.findCity(airport.getAirport().getCode()).getName();

        name.setText(String.format("%s (%s)", airport.getAirport().getName(), city));

        // The handler is on the row view, not the checkbox alone. Because it changes the item in
        // place, the list passed to onInsurance already carries the flipped flag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (airport.isEnabled()) {
                    airport.setEnabled(false);
                    checkBox.setChecked(false);
                } else {
                    airport.setEnabled(true);
                    checkBox.setChecked(true);
                }

                if (listener != null) {
                    listener.onInsurance(getItems());
                }
            }
        });

        // The stored flag drives the checkbox on every build, so recreated rows keep the
        // selection.
        if (airport.isEnabled()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        return view;
    }

    /**
     * The field is read when a tap happens, so a listener set after rows are built still hears
     * later taps.
     */
    public void setListener(InsuranceListCallback listener) {
        this.listener = listener;
    }
}
