/*
 * Wires a BookingDetailsFragment to its inflated layout. bind finds the button container and the
 * select button in the given source. It stores the container in the fragment and sends the select
 * button's clicks to the fragment's click method through a debouncing listener. unbind clears the
 * stored container.
 */
package com.lorvotix.avia.booking;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class BookingDetailsFragment$$ViewBinder<T extends BookingDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.buttonsContainerLinearLayout, "field 'buttonsContainerLinearLayout'");
        target.buttonsContainerLinearLayout = finder.castView(view, R.id.buttonsContainerLinearLayout, "field 'buttonsContainerLinearLayout'");
        // findRequiredView raises an error when the id is absent, so the layout must contain both
        // ids.
        view = finder.findRequiredView(source, R.id.selectButton, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.buttonsContainerLinearLayout = null;
    }
}
