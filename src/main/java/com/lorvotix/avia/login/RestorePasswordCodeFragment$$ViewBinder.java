/*
 * Connects RestorePasswordCodeFragment to its inflated layout. bind looks up the four annotated
 * views by id, casts each to its field type and assigns it, then sets a debounced listener on the
 * remind button that calls the fragment's no-argument onClick. findRequiredView fails with an
 * error naming the field when an id is missing, so each id must exist in the inflated view.
 */
package com.lorvotix.avia.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class RestorePasswordCodeFragment$$ViewBinder<T extends RestorePasswordCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.codeEditText = finder.castView((View) finder.findRequiredView(source, R.id.codeEditText, "field 'codeEditText'"), R.id.codeEditText, "field 'codeEditText'");
    target.newPasswordEditText = finder.castView((View) finder.findRequiredView(source, R.id.newPasswordEditText, "field 'newPasswordEditText'"), R.id.newPasswordEditText, "field 'newPasswordEditText'");
    target.newPasswordConfirmEditText = finder.castView((View) finder.findRequiredView(source, R.id.newPasswordConfirmEditText, "field 'newPasswordConfirmEditText'"), R.id.newPasswordConfirmEditText, "field 'newPasswordConfirmEditText'");
    target.passDescriptionTextView = finder.castView((View) finder.findRequiredView(source, R.id.passDescriptionTextView, "field 'passDescriptionTextView'"), R.id.passDescriptionTextView, "field 'passDescriptionTextView'");
    ((View) finder.findRequiredView(source, R.id.remindPasswordButton, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays on the button view.
   */
  @Override
  public void unbind(T target) {
    target.codeEditText = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmEditText = null;
    target.passDescriptionTextView = null;
  }
}
