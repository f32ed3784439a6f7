/*
 * Connects AboutFareFamiliesFragment to its layout: bind looks up the container by id in source
 * and assigns it, and unbind clears the field.
 */
package com.lorvotix.avia.recomendation.details.aboutfarefamilies;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class AboutFareFamiliesFragment$$ViewBinder<T extends com.lorvotix.avia.recomendation.details.aboutfarefamilies.AboutFareFamiliesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message that names the field if the layout has no such id,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.fareFamiliesContainerLinearLayout, "field 'fareFamiliesContainerLinearLayout'");
    target.fareFamiliesContainerLinearLayout = finder.castView(view, R.id.fareFamiliesContainerLinearLayout, "field 'fareFamiliesContainerLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.fareFamiliesContainerLinearLayout = null;
  }
}
