/*
 * Binds SignUpFragment's four view fields and its sign-up button click by resource id, and clears
 * those fields again on unbind. bind looks each id up in the source and casts it to the field's
 * type; if a required view is missing, the finder fails with the description given, such as "field
 * 'emailEditText'".
 */
package com.lorvotix.avia.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emailEditText = finder.castView((View) finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'"), R.id.emailEditText, "field 'emailEditText'");
    target.phoneNumberEditText = finder.castView((View) finder.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'"), R.id.phoneNumberEditText, "field 'phoneNumberEditText'");
    target.nameEditText = finder.castView((View) finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'"), R.id.nameEditText, "field 'nameEditText'");
    target.tvGDPR = finder.castView((View) finder.findRequiredView(source, R.id.gdprTextView, "field 'tvGDPR'"), R.id.gdprTextView, "field 'tvGDPR'");
    View view;
    // The button is not stored in a field; only its listener is kept, and it forwards clicks to
    // the fragment's onClick while ignoring repeated taps that come close together.
    view = (View) finder.findRequiredView(source, R.id.signUpButton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls only the four fields; the click listener stays on the button view.
    target.emailEditText = null;
    target.phoneNumberEditText = null;
    target.nameEditText = null;
    target.tvGDPR = null;
  }
}
