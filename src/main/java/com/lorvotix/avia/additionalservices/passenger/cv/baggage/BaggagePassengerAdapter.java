/*
 * Builds one clickable row per Passenger in the container given to ListAdapter2, showing the
 * passenger's name and a baggage total. The constructor fills the injected TotalsCalculator and
 * PassengerSelectionUpdater through the app component. createView binds the row's TextViews onto
 * the adapter's own fields, asks the calculator for totals and forwards row clicks to the
 * listener. onBaggageSelected hands a new baggage choice to the updater and then calls populate
 * again.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.price.services.PassengerSelectionUpdater;
import com.lorvotix.logic.price.totals.TotalsCalculator;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.List;

import javax.inject.Inject;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.avia.PassengerUtils;
import ua.lorvotix.avia.R;

public class BaggagePassengerAdapter extends ListAdapter2<Passenger> {

    interface PassengerClickListener {
        void onPassengerClick(Passenger passenger);
    }


    @Inject
    TotalsCalculator baggageSelector;
    @Inject
    PassengerSelectionUpdater baggageManager;

    /**
     * These fields are rebound by every createView call, so they point at the most recently
     * created row.
     */
    @Bind(R.id.firstNameTextView)
    TextView firstName;

    @Bind(R.id.lastNameTextView)
    TextView lastName;

    @Bind(R.id.detailsTextView)
    TextView chosenBaggage;

    private PassengerClickListener clickListener;



    BaggagePassengerAdapter(Context context, List<Passenger> passengers, ViewGroup viewport, PassengerClickListener clickListener) {
        super(context, passengers, viewport);
        App.getInstance().getAppComponent().baggagePassengerAdapterComponent().inject(this);

        this.clickListener = clickListener;
    }

    @Override
    public View createView(final ViewGroup viewport, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_additional_luggage,
                viewport, false);
        ButterKnife.bind(this, view);
        final Passenger passenger = getItems().get(position);

        firstName.setText(PassengerUtils.getCapitalizedFirstName(passenger));
        // Capitalises only the first letter, so "sMITH" becomes "Smith"; a null last name shows as
        // empty.
        lastName.setText(passenger.getLastname() != null ? passenger.getLastname().substring(0,1).toUpperCase()
                + passenger.getLastname().substring(1).toLowerCase() : "");

        baggageSelector.calculateTotals(passenger, new TotalsCalculator.TotalsCallback() {
            @Override
            public void onTotals(int quantity, Double srcPrice, String curr) {
                Resources resources = context.getResources();
                String photo = resources.getQuantityString(R.plurals.add_baggages, quantity);
                // The price is truncated by intValue, so quantity 2, price 149.99 and currency EUR
                // give "+ 2 <plural>: 149 EUR".
                chosenBaggage.setText("+ " + quantity + " " + photo + ": " + srcPrice.intValue() + " " + curr);
            }

            @Override
            public void onNoTotals() {

            }
        });


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onPassengerClick(passenger);
            }
        });

        return view;
    }

    public void onBaggageSelected(PassengerBaggage baggageCache) {
        // The selection is updated before populate is called, so any totals computed during
        // populate see the new baggage.
        baggageManager.update(baggageCache);
        populate();
    }


}
