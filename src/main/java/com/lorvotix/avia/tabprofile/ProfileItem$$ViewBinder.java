/*
 * Attaches ProfileItem's four child views, found by id in the content it inflates, to its fields,
 * and clears them in unbind. findRequiredView fails with the field name if an id is absent, so the
 * layout must contain all four ids. castView then casts each found view to the type of its field.
 */
package com.lorvotix.avia.tabprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class ProfileItem$$ViewBinder<T extends ProfileItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.additionalInfoTextView, "field 'additionalInfoTextView'");
    target.additionalInfoTextView = finder.castView(view, R.id.additionalInfoTextView, "field 'additionalInfoTextView'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.subtitleTextView, "field 'subtitleTextView'");
    target.subtitleTextView = finder.castView(view, R.id.subtitleTextView, "field 'subtitleTextView'");
  }

  /**
   * Nulling the four fields drops the item's references to its children, so the fields hold
   * nothing until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.additionalInfoTextView = null;
    target.imageView = null;
    target.subtitleTextView = null;
  }
}
