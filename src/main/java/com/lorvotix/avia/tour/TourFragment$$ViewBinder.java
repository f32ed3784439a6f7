/*
 * Looks up the image and text views in a tour page's inflated view and stores them in the
 * fragment's fields; unbind sets both fields back to null. A missing id makes the lookup fail with
 * a message naming the field.
 */
package com.lorvotix.avia.tour;

import android.view.View;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TourFragment$$ViewBinder<T extends TourFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tourImage, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.tourImage, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tourText, "field 'textView'");
    target.textView = finder.castView(view, R.id.tourText, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
  }
}
