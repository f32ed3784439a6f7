/*
 * Binds four views of an AboutFareView: the title text, the price text, the container that
 * receives fare point rows, and the price container whose visibility gets toggled. Each lookup is
 * by id in the source and fails if the id is missing or the view has the wrong type.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AboutFareView$$ViewBinder<T extends AboutFareView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds one view and casts it to the declared type of the field it
        // fills.
        view = finder.findRequiredView(source, R.id.farePointTitleTextView, "field 'farePointTitleTextView'");
        target.farePointTitleTextView = finder.castView(view, R.id.farePointTitleTextView, "field 'farePointTitleTextView'");
        view = finder.findRequiredView(source, R.id.fareFamiliesPriceTextView, "field 'fareFamiliesPriceTextView'");
        target.fareFamiliesPriceTextView = finder.castView(view, R.id.fareFamiliesPriceTextView, "field 'fareFamiliesPriceTextView'");
        view = finder.findRequiredView(source, R.id.farePointContainer, "field 'farePointContainer'");
        target.farePointContainer = finder.castView(view, R.id.farePointContainer, "field 'farePointContainer'");
        view = finder.findRequiredView(source, R.id.fareFamiliesPriceContainerLinearLayout, "field 'fareFamiliesPriceContainerLinearLayout'");
        target.fareFamiliesPriceContainerLinearLayout = finder.castView(view, R.id.fareFamiliesPriceContainerLinearLayout, "field 'fareFamiliesPriceContainerLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the references to the inflated views once the binding ends.
        target.farePointTitleTextView = null;
        target.fareFamiliesPriceTextView = null;
        target.farePointContainer = null;
        target.fareFamiliesPriceContainerLinearLayout = null;
    }
}
