/*
 * A card for one fare tier. It inflates its layout into itself, shows the title, shows the price
 * row only when a price is given, and collects FarePointView rows in an inner container through
 * addFarePoint.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AboutFareView extends LinearLayout {

    @Bind(R.id.farePointTitleTextView)
    TextView farePointTitleTextView;
    @Bind(R.id.fareFamiliesPriceTextView)
    TextView fareFamiliesPriceTextView;
    @Bind(R.id.farePointContainer)
    LinearLayout farePointContainer;
    @Bind(R.id.fareFamiliesPriceContainerLinearLayout)
    LinearLayout fareFamiliesPriceContainerLinearLayout;

    public AboutFareView(Context context, String title, String price) {
        super(context);
        bindContent(title, price);
    }

    private void bindContent(String title, String price) {
        // Inflating with this as the root attaches the layout to this view. Binding must happen
        // first, since the fields used below stay null until then.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.about_fare_view, this));
        farePointTitleTextView.setText(title);
        // The flag is true when price has text. An empty string, which the fragment passes, hides
        // the whole price container with GONE so it takes no space. A null price throws here.
        final boolean priceIsEmpty = !price.isEmpty();
        if (priceIsEmpty) {
            fareFamiliesPriceContainerLinearLayout.setVisibility(VISIBLE);
            fareFamiliesPriceTextView.setText(price);
        } else {
            fareFamiliesPriceContainerLinearLayout.setVisibility(GONE);
        }
    }

    public void addFarePoint(FarePointView farePointView) {
        // Works only after construction has bound the container; rows appear in the order they are
        // added.
        farePointContainer.addView(farePointView);
    }

}
