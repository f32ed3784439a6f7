/*
 * Wires the fragment's view fields and click handlers from an inflated layout;
 * ServicesContainerFragment calls it through ButterKnife.bind. bind looks up each id in source.
 * findRequiredView fails with a message naming the field when an id is missing, so every listed
 * view must exist in the layout. The pay button and two info text views route their clicks to the
 * fragment's click method, which switches on the view id. unbind clears the field references so
 * the fragment stops holding the old views.
 */
package com.lorvotix.avia.additionalservices;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.additionalservices.bonuses.BonusesCV;
import com.lorvotix.avia.additionalservices.insurrance.InsuranceCV;
import com.lorvotix.avia.additionalservices.passenger.cv.baggage.BaggagePassengersCV;
import com.lorvotix.avia.additionalservices.passenger.cv.seatmap.SeatsPassengersCV;
import com.lorvotix.avia.additionalservices.services.AdditionalServicesCV;
import com.lorvotix.avia.payment.PolicyTextView;
import com.lorvotix.avia.view.InterceptLinearLayout;

import ua.lorvotix.avia.R;

public class ServicesContainerFragment$$ViewBinder<T extends ServicesContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the view to the field's declared type, for example additionalServiceCV to
    // AdditionalServicesCV, and reports the field name if the view has another type.
    target.additionalServicesCV = finder.castView((View) finder.findRequiredView(source, R.id.additionalServiceCV, "field 'additionalServicesCV'"), R.id.additionalServiceCV, "field 'additionalServicesCV'");
    target.calculateInsuranceCV = finder.castView((View) finder.findRequiredView(source, R.id.calculateInsuranceCV, "field 'calculateInsuranceCV'"), R.id.calculateInsuranceCV, "field 'calculateInsuranceCV'");
    target.baggagePassengersCV = finder.castView((View) finder.findRequiredView(source, R.id.baggagePassengersCV, "field 'baggagePassengersCV'"), R.id.baggagePassengersCV, "field 'baggagePassengersCV'");
    target.seatsPassengersCV = finder.castView((View) finder.findRequiredView(source, R.id.seatPassengersCV, "field 'seatsPassengersCV'"), R.id.seatPassengersCV, "field 'seatsPassengersCV'");
    target.bonusesCV = finder.castView((View) finder.findRequiredView(source, R.id.bonusesCV, "field 'bonusesCV'"), R.id.bonusesCV, "field 'bonusesCV'");
    target.policyTextView = finder.castView((View) finder.findRequiredView(source, R.id.policyTextView, "field 'policyTextView'"), R.id.policyTextView, "field 'policyTextView'");
    target.bonusesInterceptLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.bonusesInterceptLinearLayout, "field 'bonusesInterceptLinearLayout'"), R.id.bonusesInterceptLinearLayout, "field 'bonusesInterceptLinearLayout'");
    target.bonusesCheckbox = finder.castView((View) finder.findRequiredView(source, R.id.bonusesCheckbox, "field 'bonusesCheckbox'"), R.id.bonusesCheckbox, "field 'bonusesCheckbox'");
    target.otpBonusesCheckbox = finder.castView((View) finder.findRequiredView(source, R.id.otpBonusesCheckbox, "field 'otpBonusesCheckbox'"), R.id.otpBonusesCheckbox, "field 'otpBonusesCheckbox'");
    // Reused for the three views that also receive a click handler.
    View view;
    // The pay button is both stored in a field and clickable, hence the description naming both
    // the field and the method.
    view = (View) finder.findRequiredView(source, R.id.payForTicketsButton, "field 'payForTicketsButton' and method 'click'");
    target.payForTicketsButton = finder.castView(view, R.id.payForTicketsButton, "field 'payForTicketsButton'");
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a
    // quick double tap on pay calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.cbPolicy = finder.castView((View) finder.findRequiredView(source, R.id.cbPolicy, "field 'cbPolicy'"), R.id.cbPolicy, "field 'cbPolicy'");
    // These two views have no field; they only forward clicks to click, which opens an info link
    // chosen by id.
    view = (View) finder.findRequiredView(source, R.id.addServicesDifferenceTextView, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.insuranceDifferenceTextView, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  /**
   * Click listeners stay on the views; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.additionalServicesCV = null;
    target.calculateInsuranceCV = null;
    target.baggagePassengersCV = null;
    target.seatsPassengersCV = null;
    target.bonusesCV = null;
    target.policyTextView = null;
    target.bonusesInterceptLinearLayout = null;
    target.bonusesCheckbox = null;
    target.otpBonusesCheckbox = null;
    target.payForTicketsButton = null;
    target.cbPolicy = null;
  }
}
