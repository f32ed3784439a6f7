/*
 * Assigns the economy and business buttons from the bound source to the toggle's fields, failing
 * if either id is absent, and nulls both on unbind; click handling is wired by the toggle itself.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class Toggle$$ViewBinder<T extends Toggle> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.economyButton, "field 'economyButton'");
        target.economyButton = finder.castView(view, R.id.economyButton, "field 'economyButton'");
        view = finder.findRequiredView(source, R.id.businessButton, "field 'businessButton'");
        target.businessButton = finder.castView(view, R.id.businessButton, "field 'businessButton'");
    }

    @Override
    public void unbind(T target) {
        target.economyButton = null;
        target.businessButton = null;
    }
}
