/*
 * Binds the four views DirectionFragment needs from its inflated layout into the fragment's
 * fields, and routes list item clicks to the fragment's onItemClick with only the position. Each
 * lookup is a required one, so the layout must contain every one of these ids. unbind clears the
 * same four fields.
 */
package com.lorvotix.avia.direction;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class DirectionFragment$$ViewBinder<T extends DirectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.directionFragmentLL, "field 'directionFragmentLL'");
    target.directionFragmentLL = finder.castView(view, R.id.directionFragmentLL, "field 'directionFragmentLL'");
    view = finder.findRequiredView(source, R.id.editText, "field 'fromEditText'");
    target.fromEditText = finder.castView(view, R.id.editText, "field 'fromEditText'");
    view = finder.findRequiredView(source, R.id.directionContainerLL, "field 'directionContainerLL'");
    target.directionContainerLL = finder.castView(view, R.id.directionContainerLL, "field 'directionContainerLL'");
    // The list view is looked up once and used both as a field and as the click source. The
    // listener drops the parent, row view and id, and forwards only the position p2.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after unbind stops the fragment from holding views from a layout it no
    // longer shows.
    target.directionFragmentLL = null;
    target.fromEditText = null;
    target.directionContainerLL = null;
    target.listView = null;
  }
}
