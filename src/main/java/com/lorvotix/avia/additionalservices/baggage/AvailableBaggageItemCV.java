/*
 * Row view that shows one route's baggage options. The constructor injects the formatter, inflates
 * and binds the layout, titles the row with the formatted route, and lets a non-scrolling adapter
 * fill the container with one row per baggage item. getChosenBaggage then packs the route and the
 * adapter's items into a new RouteBaggage.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.price.services.RouteFormatter;

import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.api.models.avia.Route;
import ua.lorvotix.avia.R;

public class AvailableBaggageItemCV extends LinearLayout {
	@Bind(R.id.routeTitle)
	TextView routeTitle;
	@Bind(R.id.containerLinearLayout)
	LinearLayout baggageContainer;
	RouteFormatter presenter;
	private Route chosenBaggage;
	private ChooseBaggageNonScrollableAdapter adapter;

	public AvailableBaggageItemCV(Context context, RouteBaggage baggage) {
		super(context);
		App app = App.getInstance();
		AvailableBaggageSubcomponent component = app.getAppComponent().availableBaggageSubcomponent();
		component.injectAvailableBaggageItemCV(this);
		// Passing this as the root attaches the inflated layout directly inside this LinearLayout.
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.baggage_choose_layout, this);
		ButterKnife.bind(this, rootView);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setOrientation(VERTICAL);
		chosenBaggage = baggage.getRoute();
		routeTitle.setText(presenter.formatRoute(chosenBaggage));
		// The adapter adds its rows into baggageContainer itself, so populate() is all that is
		// needed to fill it.
		adapter = new ChooseBaggageNonScrollableAdapter(getContext(), baggage.getBaggageList(), baggageContainer);
		adapter.populate();
	}

	/**
	 * The returned list holds every item the adapter built a row for, not only the checked ones.
	 * Whether an item is selected is carried by each Ancillary's selected flag.
	 */
	public RouteBaggage getChosenBaggage() {
		RouteBaggage baggage = new RouteBaggage();
		baggage.setRoute(chosenBaggage);
		baggage.setBaggageList(adapter.getChosenItems());
		return baggage;
	}
}
