/*
 * Looks up the fragment's root layout, return-date container and calendar picker container in the
 * inflated view and stores them in the fragment's fields. unbind sets all three back to null so
 * the fragment stops holding the views.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

/**
 * A ViewBinder for CalendarReturnPickerFragment.
 */
public class CalendarReturnPickerFragment$$ViewBinder<T extends CalendarReturnPickerFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, and castView reports the same description if the view is not of the field's
        // type.
        target.calendarReturnFragmentLL = finder.castView((View) finder.findRequiredView(source,
                R.id.calendarReturnFragmentLL, "field 'calendarReturnFragmentLL'"), R.id.calendarReturnFragmentLL, "field 'calendarReturnFragmentLL'");
        target.calendarReturnContainerLL = finder.castView((View) finder.findRequiredView(source,
                R.id.calendarReturnContainerLL, "field 'calendarReturnContainerLL'"), R.id.calendarReturnContainerLL, "field 'calendarReturnContainerLL'");
        target.calendarPickerContainerLL = finder.castView((View) finder.findRequiredView(source,
                R.id.calendarPickerContainerLL, "field 'calendarPickerContainerLL'"), R.id.calendarPickerContainerLL, "field 'calendarPickerContainerLL'");
    }

    @Override
    public void unbind(T target) {
        target.calendarReturnFragmentLL = null;
        target.calendarReturnContainerLL = null;
        target.calendarPickerContainerLL = null;
    }
}
