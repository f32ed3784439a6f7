/*
 * Assigns the number label and the minus and plus buttons of a picker from the bound source, and
 * routes clicks on both buttons to the picker's click method; unbind clears all three references.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class PickerView$$ViewBinder<T extends PickerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.numberTextView, "field 'numberTextView'");
        target.numberTextView = finder.castView(view, R.id.numberTextView, "field 'numberTextView'");
        // The view found here serves both as the field value and as the view the click listener is
        // attached to below.
        view = finder.findRequiredView(source, R.id.minusImageView, "field 'minusImageView' and method 'click'");
        target.minusImageView = finder.castView(view, R.id.minusImageView, "field 'minusImageView'");
        // DebouncingOnClickListener drops further clicks until the main thread has run again after
        // the first, so a rapid double tap counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.plusImageView, "field 'plusImageView' and method 'click'");
        target.plusImageView = finder.castView(view, R.id.plusImageView, "field 'plusImageView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Same target method as the minus button; click tells the two apart by view id.
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.numberTextView = null;
        target.minusImageView = null;
        target.plusImageView = null;
    }
}
