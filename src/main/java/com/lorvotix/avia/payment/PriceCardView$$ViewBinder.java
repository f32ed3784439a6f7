/*
 * Connects a PriceCardView's annotated fields to the views in its inflated layout and installs its
 * click handlers, following ButterKnife's binder contract. bind looks up each id in the source,
 * casts the view to the field's type and assigns it. It then attaches debounced listeners to two
 * ids that both forward to the view's onClick. unbind clears the same seventeen fields so the
 * target no longer holds its child views.
 */
package com.lorvotix.avia.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PriceCardView$$ViewBinder<T extends PriceCardView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each value is needed only until it is cast
    // into its field.
    View view;
    // findRequiredView fails with the given description when the id is missing, so every bound id
    // must exist in the layout; castView fails if the found view is not of the field's type.
    view = finder.findRequiredView(source, R.id.priceTextView, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.priceTextView, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.priceDescriptionLinearLayout, "field 'priceDescriptionLinearLayout'");
    target.priceDescriptionLinearLayout = finder.castView(view, R.id.priceDescriptionLinearLayout, "field 'priceDescriptionLinearLayout'");
    view = finder.findRequiredView(source, R.id.priceTicketTextView, "field 'priceTicketTextView'");
    target.priceTicketTextView = finder.castView(view, R.id.priceTicketTextView, "field 'priceTicketTextView'");
    // Each price row is bound as a pair, its layout and its text view, so PriceCardView can hide
    // the layout and write the text separately.
    view = finder.findRequiredView(source, R.id.insurancePriceRelativeLayout, "field 'insurancePriceRelativeLayout'");
    target.insurancePriceRelativeLayout = finder.castView(view, R.id.insurancePriceRelativeLayout, "field 'insurancePriceRelativeLayout'");
    view = finder.findRequiredView(source, R.id.priceInsuranceTextView, "field 'priceInsuranceTextView'");
    target.priceInsuranceTextView = finder.castView(view, R.id.priceInsuranceTextView, "field 'priceInsuranceTextView'");
    view = finder.findRequiredView(source, R.id.additionalServicesPriceRelativeLayout, "field 'additionalServicesPriceRelativeLayout'");
    target.additionalServicesPriceRelativeLayout = finder.castView(view, R.id.additionalServicesPriceRelativeLayout, "field 'additionalServicesPriceRelativeLayout'");
    view = finder.findRequiredView(source, R.id.priceAdditionalServicesTextView, "field 'priceAdditionalServicesTextView'");
    target.priceAdditionalServicesTextView = finder.castView(view, R.id.priceAdditionalServicesTextView, "field 'priceAdditionalServicesTextView'");
    view = finder.findRequiredView(source, R.id.additionalBaggagePriceRelativeLayout, "field 'additionalBaggagePriceRelativeLayout'");
    target.additionalBaggagePriceRelativeLayout = finder.castView(view, R.id.additionalBaggagePriceRelativeLayout, "field 'additionalBaggagePriceRelativeLayout'");
    view = finder.findRequiredView(source, R.id.priceAdditionalBaggageTextView, "field 'priceAdditionalBaggageTextView'");
    target.priceAdditionalBaggageTextView = finder.castView(view, R.id.priceAdditionalBaggageTextView, "field 'priceAdditionalBaggageTextView'");
    view = finder.findRequiredView(source, R.id.seatPriceRelativeLayout, "field 'seatPriceRelativeLayout'");
    target.seatPriceRelativeLayout = finder.castView(view, R.id.seatPriceRelativeLayout, "field 'seatPriceRelativeLayout'");
    view = finder.findRequiredView(source, R.id.seatPriceTextView, "field 'seatPriceTextView'");
    target.seatPriceTextView = finder.castView(view, R.id.seatPriceTextView, "field 'seatPriceTextView'");
    view = finder.findRequiredView(source, R.id.currencyPickerLinearLayout, "field 'currencyPickerLinearLayout'");
    target.currencyPickerLinearLayout = finder.castView(view, R.id.currencyPickerLinearLayout, "field 'currencyPickerLinearLayout'");
    // The currency list is bound here but stays empty until PriceCardView gives it a layout
    // manager and an adapter.
    view = finder.findRequiredView(source, R.id.currencyRecyclerView, "field 'currencyRecyclerView'");
    target.currencyRecyclerView = finder.castView(view, R.id.currencyRecyclerView, "field 'currencyRecyclerView'");
    view = finder.findRequiredView(source, R.id.totalPriceArrowImageView, "field 'totalPriceArrowImageView'");
    target.totalPriceArrowImageView = finder.castView(view, R.id.totalPriceArrowImageView, "field 'totalPriceArrowImageView'");
    view = finder.findRequiredView(source, R.id.priceSettingsLinearLayout, "field 'priceSettingsLinearLayout'");
    target.priceSettingsLinearLayout = finder.castView(view, R.id.priceSettingsLinearLayout, "field 'priceSettingsLinearLayout'");
    view = finder.findRequiredView(source, R.id.priceBonusesRelativeLayout, "field 'priceBonusesRelativeLayout'");
    target.priceBonusesRelativeLayout = finder.castView(view, R.id.priceBonusesRelativeLayout, "field 'priceBonusesRelativeLayout'");
    view = finder.findRequiredView(source, R.id.priceBonusesTextView, "field 'priceBonusesTextView'");
    target.priceBonusesTextView = finder.castView(view, R.id.priceBonusesTextView, "field 'priceBonusesTextView'");
    // The two click ids are looked up only to receive listeners and are not stored on the target.
    view = finder.findRequiredView(source, R.id.totalPriceRelativeLayout, "method 'onClick'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap does not toggle the price panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        // Both ids call the same onClick, which tells them apart with getId().
        target.onClick(clickedView);
      }
    });
    // Clicking this prompt leads to the currency dialog that PriceCardView.onClick opens.
    view = finder.findRequiredView(source, R.id.currencyChangePromptTextView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, so a click after unbind
   * still reaches the target.
   */
  @Override public void unbind(T target) {
    target.priceTextView = null;
    target.priceDescriptionLinearLayout = null;
    target.priceTicketTextView = null;
    target.insurancePriceRelativeLayout = null;
    target.priceInsuranceTextView = null;
    target.additionalServicesPriceRelativeLayout = null;
    target.priceAdditionalServicesTextView = null;
    target.additionalBaggagePriceRelativeLayout = null;
    target.priceAdditionalBaggageTextView = null;
    target.seatPriceRelativeLayout = null;
    target.seatPriceTextView = null;
    target.currencyPickerLinearLayout = null;
    target.currencyRecyclerView = null;
    target.totalPriceArrowImageView = null;
    target.priceSettingsLinearLayout = null;
    target.priceBonusesRelativeLayout = null;
    target.priceBonusesTextView = null;
  }
}
