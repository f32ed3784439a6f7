/*
 * Assigns the calendar picker view from the bound source to the container's field, failing if its
 * id is absent, and clears the field on unbind.
 */
package com.lorvotix.avia.view;

import android.view.View;

import butterknife.ButterKnife;

import com.appeaser.sublimepickerlibrary.SublimePicker;

import ua.lorvotix.avia.R;

public class SublimePickerContainer$$ViewBinder<T extends SublimePickerContainer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.searchCalendarPicker, "field 'searchCalendarPicker'");
        target.searchCalendarPicker = finder.castView(view, R.id.searchCalendarPicker, "field 'searchCalendarPicker'");
    }

    @Override
    public void unbind(T target) {
        target.searchCalendarPicker = null;
    }
}
