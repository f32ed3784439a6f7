/*
 * Connects a QuickLoginLinearLayout to the views inflated inside it. bind looks up each required
 * child by id, casts it into the matching package-private field on the target, and attaches text,
 * editor-action and click listeners that pass events on to the target's onTextChanged,
 * onEditorAction and click methods. bind has to run before the target reads any of those fields.
 * unbind later clears the same fields.
 */
package com.lorvotix.avia.login.quick;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class QuickLoginLinearLayout$$ViewBinder<T extends QuickLoginLinearLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error quoting its description string if the id is missing
   * from the searched views, so every id listed here must exist in the inflated layout; castView
   * likewise reports a view whose type does not fit the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each field assignment must come before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.emailProgressBar, "field 'emailProgressBar'");
    target.emailProgressBar = finder.castView(view, R.id.emailProgressBar, "field 'emailProgressBar'");
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText' and method 'onTextChanged'");
    target.emailEditText = finder.castView(view, R.id.emailEditText, "field 'emailEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }
      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText' and method 'onEditorAction'");
    target.passwordEditText = finder.castView(view, R.id.passwordEditText, "field 'passwordEditText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        // The KeyEvent is dropped, and whatever boolean the target returns decides whether the
        // editor action counts as consumed.
        @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onEditorAction(textView, actionId);
        }
      });
    // The phone field gets the same handler as the password field, so the target must tell the two
    // apart by view id.
    view = finder.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText' and method 'onEditorAction'");
    target.phoneNumberEditText = finder.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onEditorAction(textView, actionId);
        }
      });
    view = finder.findRequiredView(source, R.id.phoneNumberRelativeLayout, "field 'phoneNumberRelativeLayout'");
    target.phoneNumberRelativeLayout = finder.castView(view, R.id.phoneNumberRelativeLayout, "field 'phoneNumberRelativeLayout'");
    view = finder.findRequiredView(source, R.id.passwordRelativeLayout, "field 'passwordRelativeLayout'");
    target.passwordRelativeLayout = finder.castView(view, R.id.passwordRelativeLayout, "field 'passwordRelativeLayout'");
    view = finder.findRequiredView(source, R.id.forgotPasswordTextView, "field 'forgotPasswordTextView' and method 'click'");
    target.forgotPasswordTextView = finder.castView(view, R.id.forgotPasswordTextView, "field 'forgotPasswordTextView'");
    // A debouncing listener ignores a click that arrives right after another one, so a fast double
    // tap does not run click twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.socialLoginDescriptionTextView, "field 'socialLoginDescriptionTextView'");
    target.socialLoginDescriptionTextView = finder.castView(view, R.id.socialLoginDescriptionTextView, "field 'socialLoginDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.emailSmartTitleLayout, "field 'emailSmartTitleLayout'");
    target.emailSmartTitleLayout = finder.castView(view, R.id.emailSmartTitleLayout, "field 'emailSmartTitleLayout'");
    view = finder.findRequiredView(source, R.id.passwordSmartTitleLayout, "field 'passwordSmartTitleLayout'");
    target.passwordSmartTitleLayout = finder.castView(view, R.id.passwordSmartTitleLayout, "field 'passwordSmartTitleLayout'");
    view = finder.findRequiredView(source, R.id.phoneNumberSmartTitleLayout, "field 'phoneNumberSmartTitleLayout'");
    target.phoneNumberSmartTitleLayout = finder.castView(view, R.id.phoneNumberSmartTitleLayout, "field 'phoneNumberSmartTitleLayout'");
    // The three buttons from here on have no field on the target; they are looked up only to
    // attach click listeners, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.facebookLoginButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.googleLoginButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.click(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.signInImageButton, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.click(clickedView);
        }
      });
  }

  /**
   * Nulls each field bound above so the target stops holding the views; the listeners set in bind
   * are not removed and stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.emailProgressBar = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.phoneNumberEditText = null;
    target.phoneNumberRelativeLayout = null;
    target.passwordRelativeLayout = null;
    target.forgotPasswordTextView = null;
    target.socialLoginDescriptionTextView = null;
    target.emailSmartTitleLayout = null;
    target.passwordSmartTitleLayout = null;
    target.phoneNumberSmartTitleLayout = null;
  }
}
