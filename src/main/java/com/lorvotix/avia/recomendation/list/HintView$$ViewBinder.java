/*
 * Binds the view with id hintTextView into the stopHint field of HintView and clears it on unbind.
 * The quoted name appears only in lookup errors.
 */
package com.lorvotix.avia.recomendation.list;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class HintView$$ViewBinder<T extends HintView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.hintTextView, "field 'stopHint'");
        target.stopHint = finder.castView(view, R.id.hintTextView, "field 'stopHint'");
    }

    @Override
    public void unbind(T target) {
        target.stopHint = null;
    }
}
