/*
 * Binds the icon, title and description views of a FarePointView. Each is read by id from the
 * source and cast to its field type, and unbind clears all three references.
 */
package com.lorvotix.avia.recomendation.details.aboutfareoption;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class FarePointView$$ViewBinder<T extends FarePointView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookups search only the source passed in, which is the row's own freshly inflated
        // layout.
        view = finder.findRequiredView(source, R.id.farePointIconImageView, "field 'farePointIconImageView'");
        target.farePointIconImageView = finder.castView(view, R.id.farePointIconImageView, "field 'farePointIconImageView'");
        view = finder.findRequiredView(source, R.id.farePointTitleTextView, "field 'farePointTitleTextView'");
        target.farePointTitleTextView = finder.castView(view, R.id.farePointTitleTextView, "field 'farePointTitleTextView'");
        view = finder.findRequiredView(source, R.id.farePointDescriptionTextView, "field 'farePointDescriptionTextView'");
        target.farePointDescriptionTextView = finder.castView(view, R.id.farePointDescriptionTextView, "field 'farePointDescriptionTextView'");
    }

    @Override
    public void unbind(T target) {
        target.farePointIconImageView = null;
        target.farePointTitleTextView = null;
        target.farePointDescriptionTextView = null;
    }
}
