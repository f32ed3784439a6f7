/*
 * Builds one checkbox row per airline selection for the airline filter, labelled with the
 * airline's name. Tapping a row toggles that selection's enabled flag and its checkbox together.
 * It then hands the full item list, with every airline's current state, to the FlightListCallback
 * registered through setListener.
 */
package com.lorvotix.avia.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotix.logic.business.entity.selection.AirlineSelection;
import com.lorvotix.logic.business.flow.callback.FlightListCallback;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.avia.R;

class CompanyFilterAdapter extends ListAdapter2<AirlineSelection> {

    private FlightListCallback listener;

    CompanyFilterAdapter(Context context, List<AirlineSelection> objects, LinearLayout parent) {
        super(context, objects, parent);
    }

    @Override
    public View createView(ViewGroup parent, final int position) {
        // Inflated with a null root, so the root layout params from the XML are ignored and
        // attachment is up to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.item_company, null, false);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_policy);
        final AirlineSelection airline = getItems().get(position);
        name.setText(airline.getAirline().getName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag and checkbox flip together, so the row always shows the model's state after
                // a tap.
                if (airline.isEnabled()) {
                    airline.setEnabled(false);
                    checkBox.setChecked(false);
                } else {
                    airline.setEnabled(true);
                    checkBox.setChecked(true);
                }

                // A missing listener is tolerated: the toggle still happens and nothing is
                // reported.
                if (listener != null) {
                    listener.onFlights(getItems());
                }
            }
        });

        // The initial check state comes from the model, because a new row starts with the layout's
        // default.
        if (airline.isEnabled()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        return view;
    }

    public void setListener(FlightListCallback listener) {
        this.listener = listener;
    }
}
