/*
 * Assigns the title, error and tip labels of the layout from the bound source, failing if any id
 * is missing, and nulls all three on unbind.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SmartTitleLayout$$ViewBinder<T extends SmartTitleLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in field order, so a missing titleTextView stops binding before the other
        // two are assigned.
        view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.errorTextView, "field 'errorTextView'");
        target.errorTextView = finder.castView(view, R.id.errorTextView, "field 'errorTextView'");
        view = finder.findRequiredView(source, R.id.tipTextView, "field 'tipTextView'");
        target.tipTextView = finder.castView(view, R.id.tipTextView, "field 'tipTextView'");
    }

    @Override
    public void unbind(T target) {
        target.titleTextView = null;
        target.errorTextView = null;
        target.tipTextView = null;
    }
}
