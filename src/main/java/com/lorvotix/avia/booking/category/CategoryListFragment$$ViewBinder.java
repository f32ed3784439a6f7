/*
 * Finds categoryListView in the bound layout and assigns it to the fragment's field; unbind clears
 * that field so the fragment stops holding the view.
 */
package com.lorvotix.avia.booking.category;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CategoryListFragment$$ViewBinder<T extends CategoryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.categoryListView, "field 'categoryListView'");
    target.categoryListView = finder.castView(view, R.id.categoryListView, "field 'categoryListView'");
  }

  @Override public void unbind(T target) {
    target.categoryListView = null;
  }
}
