/*
 * Connects RestorePasswordFragment to its layout. bind assigns the email input layout and its text
 * field, then gives both the restore button and the enter-code row a debounced listener that calls
 * the same onClick(View), which tells them apart by view id. unbind clears only the two fields.
 */
package com.lorvotix.avia.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.view.CustomTextInputLayout;

import ua.lorvotix.avia.R;

public class RestorePasswordFragment$$ViewBinder<T extends RestorePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emailInputLayout = finder.castView((View) finder.findRequiredView(source, R.id.emailInputLayout, "field 'emailInputLayout'"), R.id.emailInputLayout, "field 'emailInputLayout'");
    target.emailEditText = finder.castView((View) finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'"), R.id.emailEditText, "field 'emailEditText'");
    ((View) finder.findRequiredView(source, R.id.restorePasswordButton, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.enterCodeLinearLayout, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.emailInputLayout = null;
    target.emailEditText = null;
  }
}
