/*
 * Adapter over seat description strings; createView inflates a chosen_seat_adapter_container row
 * for the item at the given position and sets that row's text.
 */
package com.lorvotix.avia.view.bookedservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import ua.lorvotix.avia.R;

public class ChosenSeatNonScrollableAdapter extends ListAdapter2<String> {

    @Bind(R.id.seatDescription)
    TextView description;

    public ChosenSeatNonScrollableAdapter(Context context, List<String> initItems, ViewGroup parent) {
        super(context, initItems, parent);
    }

    @Override
    public View createView(ViewGroup parent, int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.chosen_seat_adapter_container, parent, false);
        // Each call rebinds description to the new row before setting the text, so the field
        // tracks only the latest row.
        ButterKnife.bind(this, view);

        description.setText(getItems().get(position));

        return view;
    }

}
