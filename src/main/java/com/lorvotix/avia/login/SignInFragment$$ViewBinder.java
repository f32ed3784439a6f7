/*
 * Connects SignInFragment to its layout. bind assigns the two input layouts and the two text
 * fields, then attaches a debounced listener to each of five clickable views. All five call the
 * fragment's single onClick(View), which dispatches on the view id. Each lookup uses
 * findRequiredView, so each id must exist in the inflated layout or binding fails with an error
 * naming the field or method.
 */
package com.lorvotix.avia.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.view.CustomTextInputLayout;

import ua.lorvotix.avia.R;

public class SignInFragment$$ViewBinder<T extends SignInFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emailInputLayout = finder.castView((View) finder.findRequiredView(source, R.id.emailInputLayout, "field 'emailInputLayout'"), R.id.emailInputLayout, "field 'emailInputLayout'");
    target.passwordInputLayout = finder.castView((View) finder.findRequiredView(source, R.id.passwordInputLayout, "field 'passwordInputLayout'"), R.id.passwordInputLayout, "field 'passwordInputLayout'");
    target.emailEditText = finder.castView((View) finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'"), R.id.emailEditText, "field 'emailEditText'");
    target.passwordEditText = finder.castView((View) finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText'"), R.id.passwordEditText, "field 'passwordEditText'");
    ((View) finder.findRequiredView(source, R.id.sign_in_facebook, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.gPlusImageButton, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.signUpLinearLayout, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.sign_in_email, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    ((View) finder.findRequiredView(source, R.id.forgotPasswordTextView, "method 'onClick'")).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Clears the four fields; the five listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.emailEditText = null;
    target.passwordEditText = null;
  }
}
