/*
 * Wires the zero and three buttons in a DaysPickerContainer's layout to its click method through
 * debouncing listeners, which filter rapid repeat taps.
 */
package com.lorvotix.avia.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class DaysPickerContainer$$ViewBinder<T extends DaysPickerContainer>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.zeroButton, "method 'click'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.click(view);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.threeButton, "method 'click'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.click(view);
                    }
                });
    }

    /**
     * Nothing to clear: only click listeners were set, and no fields were assigned.
     */
    @Override
    public void unbind(T target) {
    }
}
