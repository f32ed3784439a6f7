/*
 * Screen that lists baggage options per route and hands the choice back. Once attachPresenter
 * registers the fragment as the loader's callback, onServicesLoaded adds one
 * AvailableBaggageItemCV per route to the container. Pressing the button pops the back stack. When
 * the fragment pauses, it gathers each row's RouteBaggage into a PassengerBaggage and passes it to
 * the updater.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvotix.logic.price.services.PassengerSelectionUpdater;
import com.lorvotix.logic.price.services.PassengerServiceLoader;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.ancillary2.RouteBaggage;
import ua.lorvotix.avia.R;

public class ChooseBaggageFragment extends Fragment implements PassengerServiceLoader.ServicesCallback {

	@Bind(R.id.baggageContainer)
	LinearLayout baggageContainer;

	/**
	 * Neither presenter nor listener is assigned in this class. Both must be set before
	 * attachPresenter and onPause run, or those calls throw a NullPointerException.
	 */
	PassengerServiceLoader presenter;

	PassengerSelectionUpdater listener;

	@Override
	public @Nullable
	View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_choose_baggage, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	public void attachPresenter() {
		presenter.setCallback(this);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@OnClick(R.id.chooseBaggageButton)
	public void click() {
		goBack();
	}

	@Override
	public void onServicesLoaded(List<RouteBaggage> baggages) {
		// Rows are appended and never cleared, so a second callback adds a second set of rows.
		for (RouteBaggage baggage : baggages) {
			AvailableBaggageItemCV item = new AvailableBaggageItemCV(getContext(), baggage);
			baggageContainer.addView(item);
		}
	}


	/**
	 * Gathers rows in container order, one RouteBaggage per row, into a single PassengerBaggage.
	 */
	private PassengerBaggage buildBaggageChoice() {
		List<AvailableBaggageItemCV> itemViews = findBaggageItems();
		List<RouteBaggage> allBaggages = new ArrayList<>();
		PassengerBaggage baggages = new PassengerBaggage();
		for (AvailableBaggageItemCV itemView : itemViews) {
			allBaggages.add(itemView.getChosenBaggage());
		}
		baggages.setChosenBaggages(allBaggages);
		return baggages;
	}

	private List<AvailableBaggageItemCV> findBaggageItems() {
		List<AvailableBaggageItemCV> itemViews = new ArrayList<>();
		// Non-row children of the container are skipped by the instanceof check.
		for (int i = 0; i < baggageContainer.getChildCount(); i++) {
			View view = baggageContainer.getChildAt(i);
			if (view instanceof AvailableBaggageItemCV) {
				itemViews.add(((AvailableBaggageItemCV) view));
			}
		}
		return itemViews;
	}

	private void goBack() {
		// Popping the back stack pauses this fragment, which runs onPause and sends the choice to
		// the listener.
		getActivity().getSupportFragmentManager().popBackStack();
	}

	// Hands the current baggage choice on before the screen goes away
	@Override
	public void onPause() {
		// onPause also runs when the activity is merely paused, so the listener can receive the
		// same choice more than once.
		listener.update(buildBaggageChoice());
		super.onPause();
	}
}
