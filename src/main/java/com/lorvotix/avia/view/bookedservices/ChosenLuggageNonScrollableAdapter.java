/*
 * Adapter over luggage description strings; createView inflates one
 * chosen_luggage_adapter_container row for the item at the given position and writes the item's
 * text into that row.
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

public class ChosenLuggageNonScrollableAdapter extends ListAdapter2<String> {

    @Bind(R.id.luggageDescription)
    TextView description;

    public ChosenLuggageNonScrollableAdapter(Context context, List<String> initItems, ViewGroup parent) {
        super(context, initItems, parent);
    }

    @Override
    public View createView(ViewGroup parent, int position) {

        final View view = LayoutInflater.from(context).inflate(R.layout.chosen_luggage_adapter_container, parent, false);
        // Rebinding on every call points description at the row just inflated, so the text lands
        // in that row and the field refers only to the latest row.
        ButterKnife.bind(this, view);

        description.setText(getItems().get(position));

        return view;
    }
}
