/*
 * Fills the three view fields of a TransactionVerificationStateView from its inflated layout, and
 * clears them again on unbind.
 */
package com.lorvotix.avia.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class TransactionVerificationStateView$$ViewBinder<T extends com.lorvotix.avia.view.TransactionVerificationStateView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id as required and cast to its field's type; the quoted field name
    // labels the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.confirmButton, "field 'confirmButton'");
  }

  /**
   * Drops the references, so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.confirmButton = null;
  }
}
