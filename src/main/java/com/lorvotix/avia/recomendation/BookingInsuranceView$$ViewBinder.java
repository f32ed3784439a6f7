/*
 * ButterKnife binder that looks up the insurance title and email text views and stores them on a
 * BookingInsuranceView. Unbinding sets both to null.
 */
package com.lorvotix.avia.recomendation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class BookingInsuranceView$$ViewBinder<T extends BookingInsuranceView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The lookup fails with an error naming the field if the inflated layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.bookingInsuranceTitle, "field 'bookingInsuranceTitle'");
    target.bookingInsuranceTitle = finder.castView(view, R.id.bookingInsuranceTitle, "field 'bookingInsuranceTitle'");
    view = finder.findRequiredView(source, R.id.bookingInsuranceEmail, "field 'bookingInsuranceEmail'");
    target.bookingInsuranceEmail = finder.castView(view, R.id.bookingInsuranceEmail, "field 'bookingInsuranceEmail'");
  }

  @Override
  public void unbind(T target) {
    target.bookingInsuranceTitle = null;
    target.bookingInsuranceEmail = null;
  }
}
