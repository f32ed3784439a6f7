/*
 * A card that inflates cv_chosen_luggage into itself and fills its luggage_adapter_holder with one
 * row per luggage string, through ChosenLuggageNonScrollableAdapter.
 */
package com.lorvotix.avia.view.bookedservices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.List;

import ua.lorvotix.avia.R;

public class ChosenLuggageView  extends LinearLayout {

    private List<String> luggageItems;
    private ChosenLuggageNonScrollableAdapter luggageAdapter;

    public ChosenLuggageView(Context context, List<String> initItems) {
        super(context);

        luggageItems = initItems;

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.cv_chosen_luggage, this);
        ButterKnife.bind(this, view);

        LinearLayout rvHolder = (LinearLayout) view.findViewById(R.id.luggage_adapter_holder);
        // The holder is passed to the adapter as the parent for the rows it inflates, and populate
        // runs only once, here in the constructor.
        luggageAdapter = new ChosenLuggageNonScrollableAdapter(getContext(), luggageItems, rvHolder);
        luggageAdapter.populate();
    }
}
