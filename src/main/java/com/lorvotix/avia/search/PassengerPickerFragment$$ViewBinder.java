/*
 * Generated ButterKnife binder that assigns the three view fields of PassengerPickerFragment from
 * a view tree and nulls them on unbind.
 */
package com.lorvotix.avia.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorvotix.avia.view.PassengerCardContainer;
import com.lorvotix.avia.view.passengerclass.PassengerPickerContainer;

import ua.lorvotix.avia.R;

public class PassengerPickerFragment$$ViewBinder<T extends PassengerPickerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found with findRequiredView, which fails if the id is missing, and the view is then
   * cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The root field is found by the calendarFromFragmentLL id, so the inflated passenger layout
    // must contain a LinearLayout with that id.
    target.passengerPickerActivityLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.calendarFromFragmentLL, "field 'passengerPickerActivityLL'"), R.id.calendarFromFragmentLL, "field 'passengerPickerActivityLL'");
    target.passengerCardContainerLL = (PassengerCardContainer) finder.castView((View) finder.findRequiredView(source, R.id.passengerCardContainerLL, "field 'passengerCardContainerLL'"), R.id.passengerCardContainerLL, "field 'passengerCardContainerLL'");
    target.passengerPickerContainerLL = (PassengerPickerContainer) finder.castView((View) finder.findRequiredView(source, R.id.passengerPickerContainerLL, "field 'passengerPickerContainerLL'"), R.id.passengerPickerContainerLL, "field 'passengerPickerContainerLL'");
  }

  /**
   * Drops the view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.passengerPickerActivityLL = null;
    target.passengerCardContainerLL = null;
    target.passengerPickerContainerLL = null;
  }
}
