/*
 * Fills the services holder and site details fields of a ChosenAncillaryServicesCV from its
 * inflated card layout, and nulls them on unbind.
 */
package com.lorvotix.avia.view.bookedservices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ChosenAncillaryServicesCV$$ViewBinder<T extends com.lorvotix.avia.view.bookedservices.ChosenAncillaryServicesCV> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; the lookups run in field order, and castView gives each view the
    // type its field declares.
    view = finder.findRequiredView(source, R.id.services_holder, "field 'servicesHolder'");
    target.servicesHolder = finder.castView(view, R.id.services_holder, "field 'servicesHolder'");
    view = finder.findRequiredView(source, R.id.siteDetails, "field 'siteDetails'");
    target.siteDetails = finder.castView(view, R.id.siteDetails, "field 'siteDetails'");
  }

  @Override public void unbind(T target) {
    target.servicesHolder = null;
    target.siteDetails = null;
  }
}
