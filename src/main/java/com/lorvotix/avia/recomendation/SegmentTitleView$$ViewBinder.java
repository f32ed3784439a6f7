/*
 * ButterKnife binder for SegmentTitleView that looks up its seven text views and a divider view by
 * id. It assigns each one to the matching field. Every lookup is required, so a layout lacking any
 * of these ids fails at bind time with an error naming that field. unbind nulls all eight fields.
 */
package com.lorvotix.avia.recomendation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SegmentTitleView$$ViewBinder<T extends SegmentTitleView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.departureTimeTextView, "field 'departureTimeTextView'");
    target.departureTimeTextView = finder.castView(view, R.id.departureTimeTextView, "field 'departureTimeTextView'");
    view = finder.findRequiredView(source, R.id.departureDateTextView, "field 'departureDateTextView'");
    target.departureDateTextView = finder.castView(view, R.id.departureDateTextView, "field 'departureDateTextView'");
    view = finder.findRequiredView(source, R.id.departureAirport, "field 'departureAirport'");
    target.departureAirport = finder.castView(view, R.id.departureAirport, "field 'departureAirport'");
    view = finder.findRequiredView(source, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'");
    target.arrivalTimeTextView = finder.castView(view, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'");
    view = finder.findRequiredView(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'");
    target.arrivalDateTextView = finder.castView(view, R.id.arrivalDateTextView, "field 'arrivalDateTextView'");
    view = finder.findRequiredView(source, R.id.arrivalAirport, "field 'arrivalAirport'");
    target.arrivalAirport = finder.castView(view, R.id.arrivalAirport, "field 'arrivalAirport'");
    view = finder.findRequiredView(source, R.id.flightTimeTextView, "field 'flightTimeTextView'");
    target.flightTimeTextView = finder.castView(view, R.id.flightTimeTextView, "field 'flightTimeTextView'");
    // The divider field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.dividerView = view;
  }

  @Override
  public void unbind(T target) {
    target.departureTimeTextView = null;
    target.departureDateTextView = null;
    target.departureAirport = null;
    target.arrivalTimeTextView = null;
    target.arrivalDateTextView = null;
    target.arrivalAirport = null;
    target.flightTimeTextView = null;
    target.dividerView = null;
  }
}
