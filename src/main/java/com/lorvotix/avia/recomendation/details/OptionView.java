/*
 * A single selectable option tile that shows a title and a formatted price, taken either from a
 * Booking or from a FareFamily's amounts. Its selected state is not stored anywhere.
 * setSelectedStyle and setUnselectedStyle recolour the tile, and hasSelectedStyle reads the state
 * back from the price text colour.
 */
package com.lorvotix.avia.recomendation.details;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvotix.avia.App;
import com.lorvotix.logic.business.entity.price.PriceFormatter;

import javax.inject.Inject;

import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.fare.FareFamily;
import ua.lorvotix.avia.R;

public class OptionView extends LinearLayout {
  @Inject
  PriceFormatter priceFormatter;
  @Bind(R.id.optionTitleTextView)
  TextView optionTitleTextView;
  @Bind(R.id.priceTextView)
  TextView priceTextView;

  public OptionView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    // Injection comes first so that priceFormatter is ready. The layout is then inflated into this
    // view, bound, and given the unselected look, so a new tile always starts unselected.
    App.getInstance().getAppComponent().getFlightDetailsComponent().getOptionViewSubcomponent().inject(this);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recom_option, this);
    ButterKnife.bind(this, view);
    setUnselectedStyle();
  }

  void setTitle(String title) {
    optionTitleTextView.setText(title);
  }

  void setRecom(Booking recom) {
    String priceText = priceFormatter.formatTotal(recom.getAmount());
    priceTextView.setText(priceText);
  }

  void setFareFamilyCombination(FareFamily option) {
    // The FareFamily's amounts are wrapped in a new Amounts through setDoubleAmounts, so they go
    // through the same formatTotal path as setRecom.
    Amounts amounts = new Amounts();
    amounts.setDoubleAmounts(option.getAmounts());
    String priceText = priceFormatter.formatTotal(amounts);
    priceTextView.setText(priceText);
  }

  // The selected style is recognised by the white price text.
  boolean hasSelectedStyle() {
    return priceTextView.getCurrentTextColor() == Color.WHITE;
  }

  void setSelectedStyle() {
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_button));
    optionTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_opacity80));
    // hasSelectedStyle compares against this exact colour, so changing it here means changing that
    // check too.
    priceTextView.setTextColor(Color.WHITE);
  }

  void setUnselectedStyle() {
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    optionTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity80));
    // Black price text is what hasSelectedStyle reads as not selected.
    priceTextView.setTextColor(Color.BLACK);
  }
}
