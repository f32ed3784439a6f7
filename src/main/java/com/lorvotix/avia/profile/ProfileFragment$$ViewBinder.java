/*
 * Connects a ProfileFragment to its inflated layout. Each required view is looked up by id, cast
 * to the type of its matching field and assigned. Text changes in the new-password field are
 * forwarded to onTextChanged, and clicks on the log-out button to click. unbind nulls the sixteen
 * view fields, so the fragment holds no views after teardown.
 */
package com.lorvotix.avia.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the layout, using the quoted description
    // to say which field or method needed it. castView then casts to the field's declared type and
    // fails if the view is of another class.
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.emailEditText, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'");
    target.phoneNumberEditText = finder.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'");
    view = finder.findRequiredView(source, R.id.currentPasswordEditText, "field 'currentPasswordEditText'");
    target.currentPasswordEditText = finder.castView(view, R.id.currentPasswordEditText, "field 'currentPasswordEditText'");
    // The description names both a field and a method because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.newPasswordEditText, "field 'newPasswordEditText' and method 'onTextChanged'");
    target.newPasswordEditText = finder.castView(view, R.id.newPasswordEditText, "field 'newPasswordEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.confirmNewPasswordEditText, "field 'confirmNewPasswordEditText'");
    target.confirmNewPasswordEditText = finder.castView(view, R.id.confirmNewPasswordEditText, "field 'confirmNewPasswordEditText'");
    view = finder.findRequiredView(source, R.id.cardsRecyclerView, "field 'cardsRecyclerView'");
    target.cardsRecyclerView = finder.castView(view, R.id.cardsRecyclerView, "field 'cardsRecyclerView'");
    view = finder.findRequiredView(source, R.id.cardsLinearLayout, "field 'cardsLinearLayout'");
    target.cardsLinearLayout = finder.castView(view, R.id.cardsLinearLayout, "field 'cardsLinearLayout'");
    view = finder.findRequiredView(source, R.id.nameSmartTitle, "field 'nameSmartTitle'");
    target.nameSmartTitle = finder.castView(view, R.id.nameSmartTitle, "field 'nameSmartTitle'");
    view = finder.findRequiredView(source, R.id.phoneNumberSmartTitle, "field 'phoneNumberSmartTitle'");
    target.phoneNumberSmartTitle = finder.castView(view, R.id.phoneNumberSmartTitle, "field 'phoneNumberSmartTitle'");
    view = finder.findRequiredView(source, R.id.currentPasswordSmartTitle, "field 'currentPasswordSmartTitle'");
    target.currentPasswordSmartTitle = finder.castView(view, R.id.currentPasswordSmartTitle, "field 'currentPasswordSmartTitle'");
    view = finder.findRequiredView(source, R.id.newPasswordSmartTitle, "field 'newPasswordSmartTitle'");
    target.newPasswordSmartTitle = finder.castView(view, R.id.newPasswordSmartTitle, "field 'newPasswordSmartTitle'");
    view = finder.findRequiredView(source, R.id.confirmNewPasswordSmartTitle, "field 'confirmNewPasswordSmartTitle'");
    target.confirmNewPasswordSmartTitle = finder.castView(view, R.id.confirmNewPasswordSmartTitle, "field 'confirmNewPasswordSmartTitle'");
    view = finder.findRequiredView(source, R.id.validPhoneDescriptionTextView, "field 'validPhoneDescriptionTextView'");
    target.validPhoneDescriptionTextView = finder.castView(view, R.id.validPhoneDescriptionTextView, "field 'validPhoneDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.tvSubscription, "field 'tvSubscription'");
    target.tvSubscription = finder.castView(view, R.id.tvSubscription, "field 'tvSubscription'");
    view = finder.findRequiredView(source, R.id.switchSubscription, "field 'switchSubscription'");
    target.switchSubscription = finder.castView(view, R.id.switchSubscription, "field 'switchSubscription'");
    // The log-out button is looked up but not stored in a field; only its click listener refers to
    // the target.
    view = finder.findRequiredView(source, R.id.logOutButton, "method 'click'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears each field set in bind; the listeners added in bind remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.emailEditText = null;
    target.nameEditText = null;
    target.phoneNumberEditText = null;
    target.currentPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
    target.cardsRecyclerView = null;
    target.cardsLinearLayout = null;
    target.nameSmartTitle = null;
    target.phoneNumberSmartTitle = null;
    target.currentPasswordSmartTitle = null;
    target.newPasswordSmartTitle = null;
    target.confirmNewPasswordSmartTitle = null;
    target.validPhoneDescriptionTextView = null;
    target.tvSubscription = null;
    target.switchSubscription = null;
  }
}
