/*
 * Binds the departure date block: the days picker, the ±days label, the date field and the
 * three-days card are looked up by id and stored in CalendarFromContainer's fields. The card also
 * gets a touch listener that forwards each event to target.touch and returns its result, so the
 * container decides whether the touch is consumed. unbind clears the four fields but keeps the
 * listener.
 */
package com.lorvotix.avia.view;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CalendarFromContainer$$ViewBinder<T extends CalendarFromContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daysPickerContainer, "field 'daysPickerContainer'");
    target.daysPickerContainer = finder.castView(view, R.id.daysPickerContainer, "field 'daysPickerContainer'");
    view = finder.findRequiredView(source, R.id.plusMinusDaysTextView, "field 'plusMinusDaysTextView'");
    target.plusMinusDaysTextView = finder.castView(view, R.id.plusMinusDaysTextView, "field 'plusMinusDaysTextView'");
    view = finder.findRequiredView(source, R.id.fromDateEditText, "field 'fromDateEditText'");
    target.fromDateEditText = finder.castView(view, R.id.fromDateEditText, "field 'fromDateEditText'");
    // The description names both the field and the method, so a missing card reports both uses.
    view = finder.findRequiredView(source, R.id.threeDaysCardView, "field 'threeDaysCardView' and method 'touch'");
    target.threeDaysCardView = finder.castView(view, R.id.threeDaysCardView, "field 'threeDaysCardView'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return target.touch(v, event);
      }
    });
  }

  @Override public void unbind(T target) {
    target.daysPickerContainer = null;
    target.plusMinusDaysTextView = null;
    target.fromDateEditText = null;
    target.threeDaysCardView = null;
  }
}
