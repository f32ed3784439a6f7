/*
 * Binds CountryListFragment's list view and forwards each row tap to the fragment's onItemClick,
 * passing only the tapped position.
 */
package com.lorvotix.avia.passenger.country;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class CountryListFragment$$ViewBinder<T extends CountryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing R.id.countryListView fails here, naming both the field and the click method that
    // need it.
    view = finder.findRequiredView(source, R.id.countryListView, "field 'countryListView' and method 'onItemClick'");
    target.countryListView = finder.castView(view, R.id.countryListView, "field 'countryListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(position);
        }
      });
  }

  /**
   * Only the field is cleared; the item click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.countryListView = null;
  }
}
