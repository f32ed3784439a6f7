/*
 * Builds one checkbox row per Ancillary into a parent view group without scrolling. Each
 * createView call rebinds the fields to the new row, numbers it, fills price and description, and
 * links the checkbox to the item's selected flag. It also records the item in chosenItems, which
 * AvailableBaggageItemCV reads back.
 */
package com.lorvotix.avia.additionalservices.baggage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.ancillary2.Ancillary;
import ua.lorvotix.avia.R;

public class ChooseBaggageNonScrollableAdapter extends ListAdapter2<Ancillary> {
	/**
	 * These view fields point to the most recently created row only, because ButterKnife.bind runs
	 * again for every row.
	 */
	@Bind(R.id.baggageNumber)
	TextView baggageNumber;
	@Bind(R.id.baggagePrice)
	TextView baggagePrice;
	@Bind(R.id.baggageDescription)
	TextView baggageDescription;
	@Bind(R.id.checkBaggage)
	CheckBox checkBox;
	@Bind(R.id.itemLayout)
	RelativeLayout layout;
	@BindString(R.string.luggage)
	String luggage;
	PriceFormatter priceFormatter;
	/**
	 * Counts the rows built so far and is never reset. Three rows are labelled "#1", "#2" and "#3"
	 * after the luggage label.
	 */
	private int itemNumber;
	/**
	 * Holds every item that got a row, checked or not. Selection is stored on each Ancillary
	 * instead.
	 */
	private List<Ancillary> chosenItems;

	ChooseBaggageNonScrollableAdapter(Context context, List<Ancillary> items, ViewGroup parent) {
		super(context, items, parent);
		chosenItems = new ArrayList<>();
		App.getInstance().getAppComponent().availableBaggageSubcomponent().injectChooseBaggageNonScrollableAdapter(this);
	}

	@Override
	public View createView(ViewGroup parent, final int position) {

		View view = LayoutInflater.from(context).inflate(R.layout.item_choose_add_baggage, parent, false);
		ButterKnife.bind(this, view);
		itemNumber++;
		// Captured as final so both listeners below update this row's own item.
		final Ancillary ancillary = (Ancillary) getItems().get(position);
		// Tapping anywhere on the row toggles its checkbox
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checkbox is found through the clicked row, not through the checkBox field,
				// because that field will already point at a later row.
				CheckBox box = ((CheckBox) v.findViewById(R.id.checkBaggage));
				if (box.isChecked()) {
					box.setChecked(false);
				} else {
					box.setChecked(true);
				}
			}
		});
		baggageNumber.setText(luggage + "#" + itemNumber);
		baggagePrice.setText(priceFormatter.formatItem(ancillary));
		baggageDescription.setText(ancillary.getDescription());
		// The initial state is set before the change listener is attached, so loading the row does
		// not write back to the item.
		checkBox.setChecked(ancillary.isSelected());
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Writes each toggle back to the item, which is how the selection reaches
				// getChosenBaggage.
				ancillary.setSelected(isChecked);
			}
		});
		chosenItems.add(ancillary);
		return view;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	List<Ancillary> getChosenItems() {
		return chosenItems;
	}

}
