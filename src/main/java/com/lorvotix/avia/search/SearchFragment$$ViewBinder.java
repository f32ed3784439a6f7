/*
 * Binds SearchFragment to its layout. It looks up the five container and checkbox fields by id and
 * casts each one to its field type. It then routes clicks on three views to the fragment's click
 * method and touches on two views to its touch method. findRequiredView throws when an id is
 * missing from the layout, and the quoted text names the field or method in that error. unbind
 * clears only the fields and leaves the listeners on the old views.
 */
package com.lorvotix.avia.search;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.view.CalendarFromContainer;
import com.lorvotix.avia.view.CalendarReturnContainer;
import com.lorvotix.avia.view.DirectionCardContainer;
import com.lorvotix.avia.view.PassengerCardContainer;

import ua.lorvotix.avia.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type, so a layout that holds another
    // class at this id fails at bind time.
    target.directionCardContainer = (DirectionCardContainer) finder.castView((View) finder.findRequiredView(source, R.id.directionCardContainer, "field 'directionCardContainer'"), R.id.directionCardContainer, "field 'directionCardContainer'");
    target.calendarFromContainerLL = (CalendarFromContainer) finder.castView((View) finder.findRequiredView(source, R.id.calendarFromContainerLL, "field 'calendarFromContainerLL'"), R.id.calendarFromContainerLL, "field 'calendarFromContainerLL'");
    target.calendarReturnContainerLL = (CalendarReturnContainer) finder.castView((View) finder.findRequiredView(source, R.id.calendarReturnContainerLL, "field 'calendarReturnContainerLL'"), R.id.calendarReturnContainerLL, "field 'calendarReturnContainerLL'");
    target.passengerCardContainerLL = (PassengerCardContainer) finder.castView((View) finder.findRequiredView(source, R.id.passengerCardContainerLL, "field 'passengerCardContainerLL'"), R.id.passengerCardContainerLL, "field 'passengerCardContainerLL'");
    target.returnCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.returnCheckBox, "field 'returnCheckBox'"), R.id.returnCheckBox, "field 'returnCheckBox'");
    // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so
    // rapid taps do not open two pickers or start two searches.
    view = (View) finder.findRequiredView(source, R.id.directionCardView, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.returnDateEditText, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.searchButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The touch listeners return what touch returns; SearchFragment.touch always returns false, so
    // the event is left unconsumed.
    view = (View) finder.findRequiredView(source, R.id.fromDateCardView, "method 'touch'");
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override public boolean onTouch(
          View p0,
          MotionEvent p1
        ) {
          return target.touch(p0, p1);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.passengerCardView, "method 'touch'");
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override public boolean onTouch(
          View p0,
          MotionEvent p1
        ) {
          return target.touch(p0, p1);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the bound fields are cleared, so the fragment must not use them between unbind and the
    // next bind.
    target.directionCardContainer = null;
    target.calendarFromContainerLL = null;
    target.calendarReturnContainerLL = null;
    target.passengerCardContainerLL = null;
    target.returnCheckBox = null;
  }
}
