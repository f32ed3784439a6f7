/*
 * Binds BonusFragment's five view fields to views found by resource id in the inflated layout, and
 * clears them again on unbind. bind looks up each required view, casts it to the field's declared
 * type and assigns it; unbind sets each field back to null so the fragment holds no view
 * references after its view is gone.
 */
package com.lorvotix.avia.bonuses;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

/**
 * A class calling methods to bind a target with the findView calls that were used to populate
 * the fields and methods.
 */
public class BonusFragment$$ViewBinder<T extends BonusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the source
    // view, so every id here must exist in the fragment's layout or binding stops at the first
    // missing one.
    view = finder.findRequiredView(source, R.id.bonusesTextView, "field 'bonusesTextView'");
    target.bonusesTextView = finder.castView(view, R.id.bonusesTextView, "field 'bonusesTextView'");
    view = finder.findRequiredView(source, R.id.bonusListView, "field 'bonusesListView'");
    target.bonusesListView = finder.castView(view, R.id.bonusListView, "field 'bonusesListView'");
    view = finder.findRequiredView(source, R.id.bonusTotalTextView, "field 'bonusTotalTextView'");
    target.bonusTotalTextView = finder.castView(view, R.id.bonusTotalTextView, "field 'bonusTotalTextView'");
    view = finder.findRequiredView(source, R.id.mainLinearLayout, "field 'mainLinearLayout'");
    target.mainLinearLayout = finder.castView(view, R.id.mainLinearLayout, "field 'mainLinearLayout'");
    view = finder.findRequiredView(source, R.id.emptyBonusesListLayout, "field 'emptyBonusesListLayout'");
    target.emptyBonusesListLayout = finder.castView(view, R.id.emptyBonusesListLayout, "field 'emptyBonusesListLayout'");
  }

  @Override
  public void unbind(T target) {
    target.bonusesTextView = null;
    target.bonusesListView = null;
    target.bonusTotalTextView = null;
    target.mainLinearLayout = null;
    target.emptyBonusesListLayout = null;
  }
}
