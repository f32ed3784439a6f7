/*
 * Generated ButterKnife binder that fills the three view fields of CalendarFromPickerFragment from
 * a view tree and clears them again.
 */
package com.lorvotix.avia.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorvotix.avia.view.CalendarFromContainer;
import com.lorvotix.avia.view.SublimePickerContainer;

import ua.lorvotix.avia.R;

public class CalendarFromPickerFragment$$ViewBinder<T extends CalendarFromPickerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id with findRequiredView, which fails when the id is absent, and is
   * then cast to the field's type; the quoted field name goes into the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.calendarFromFragmentLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.calendarFromFragmentLL, "field 'calendarFromFragmentLL'"), R.id.calendarFromFragmentLL, "field 'calendarFromFragmentLL'");
    target.calendarFromContainerLL = (CalendarFromContainer) finder.castView((View) finder.findRequiredView(source, R.id.calendarFromContainerLL, "field 'calendarFromContainerLL'"), R.id.calendarFromContainerLL, "field 'calendarFromContainerLL'");
    target.calendarPickerContainerLL = (SublimePickerContainer) finder.castView((View) finder.findRequiredView(source, R.id.calendarPickerContainerLL, "field 'calendarPickerContainerLL'"), R.id.calendarPickerContainerLL, "field 'calendarPickerContainerLL'");
  }

  /**
   * Nulls the fields so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.calendarFromFragmentLL = null;
    target.calendarFromContainerLL = null;
    target.calendarPickerContainerLL = null;
  }
}
