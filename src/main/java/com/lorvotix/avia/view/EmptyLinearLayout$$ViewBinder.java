/*
 * Finds the icon and message TextViews in an EmptyLinearLayout's inflated content and assigns them
 * to its fields. unbind sets both back to null.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

/**
 * A ViewBinder for EmptyLinearLayout.
 * <p/>
 */
public class EmptyLinearLayout$$ViewBinder<T extends EmptyLinearLayout> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If either id is missing or is not a TextView, the lookup fails with the quoted field
        // description.
        target.emptyIconTextView = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.emptyIconTextView,"field 'emptyIconTextView'"), R.id.emptyIconTextView,
                "field 'emptyIconTextView'");
        target.emptyMessageTextView = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.emptyMessageTextView, "field 'emptyMessageTextView'"),
                R.id.emptyMessageTextView, "field 'emptyMessageTextView'"
        );
    }

    @Override
    public void unbind(T target) {
        target.emptyIconTextView = null;
        target.emptyMessageTextView = null;
    }
}
