/*
 * Binds the one layout field of AboutFareOptionFragment: bind finds the view by id in the source
 * and casts it to the field's type, and unbind clears the field again.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AboutFareOptionFragment$$ViewBinder<T extends AboutFareOptionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops with an error if the id is missing from the source; the quoted
        // field name is used only in that error text.
        view = finder.findRequiredView(source, R.id.aboutFareOptionsLinearLayout, "field 'aboutFareOptionsLinearLayout'");
        target.aboutFareOptionsLinearLayout = finder.castView(view, R.id.aboutFareOptionsLinearLayout, "field 'aboutFareOptionsLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        target.aboutFareOptionsLinearLayout = null;
    }
}
