/*
 * Connects CreditCardLayoutView's package-private view fields to the views of an inflated layout,
 * and later releases them. bind looks up 23 views by resource id in source, casts each to its
 * field's declared type and stores it on the target. It also routes clicks on the saved-cards
 * button to target.click. unbind sets the same 23 fields back to null. bind must run after the
 * layout that holds these ids has been inflated into source, or the first lookup fails.
 */
package com.lorvotix.avia.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

/**
 * The type bound lets one binder serve CreditCardLayoutView and any subclass. Because the binder
 * assigns the fields directly, they must stay visible to code in this package.
 */
public class CreditCardLayoutView$$ViewBinder<T extends CreditCardLayoutView> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails fast: findRequiredView throws when an id is absent from source, and castView throws when
   * the view found is not the field's type. Each puts the quoted description in its message, so a
   * missing or retyped view in the layout shows up here rather than as a later null. The one local
   * view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardNumberLayout, "field 'cardNumberLayout'");
    // castView is generic, so its return type is inferred from the field being assigned. The same
    // id and description are passed again, so a cast failure names the same field as a lookup
    // failure would.
    target.cardNumberLayout = finder.castView(view, R.id.cardNumberLayout, "field 'cardNumberLayout'");
    view = finder.findRequiredView(source, R.id.cardPartNumberLayout, "field 'cardPartNumberLayout'");
    target.cardPartNumberLayout = finder.castView(view, R.id.cardPartNumberLayout, "field 'cardPartNumberLayout'");
    view = finder.findRequiredView(source, R.id.cardHolderLayout, "field 'cardHolderLayout'");
    target.cardHolderLayout = finder.castView(view, R.id.cardHolderLayout, "field 'cardHolderLayout'");
    view = finder.findRequiredView(source, R.id.cardExpirationMonthLayout, "field 'cardExpirationMonthLayout'");
    target.cardExpirationMonthLayout = finder.castView(view, R.id.cardExpirationMonthLayout, "field 'cardExpirationMonthLayout'");
    view = finder.findRequiredView(source, R.id.cardExpirationYearLayout, "field 'cardExpirationYearLayout'");
    target.cardExpirationYearLayout = finder.castView(view, R.id.cardExpirationYearLayout, "field 'cardExpirationYearLayout'");
    view = finder.findRequiredView(source, R.id.cardCvvLayout, "field 'cardCvvLayout'");
    target.cardCvvLayout = finder.castView(view, R.id.cardCvvLayout, "field 'cardCvvLayout'");
    view = finder.findRequiredView(source, R.id.cardNumberEditText, "field 'cardNumberEditText'");
    target.cardNumberEditText = finder.castView(view, R.id.cardNumberEditText, "field 'cardNumberEditText'");
    view = finder.findRequiredView(source, R.id.cardPartNumberEditText, "field 'cardPartNumberEditText'");
    target.cardPartNumberEditText = finder.castView(view, R.id.cardPartNumberEditText, "field 'cardPartNumberEditText'");
    view = finder.findRequiredView(source, R.id.savedCardsSpinner, "field 'savedCardsSpinner'");
    target.savedCardsSpinner = finder.castView(view, R.id.savedCardsSpinner, "field 'savedCardsSpinner'");
    view = finder.findRequiredView(source, R.id.spinnerContainer, "field 'spinnerContainer'");
    target.spinnerContainer = finder.castView(view, R.id.spinnerContainer, "field 'spinnerContainer'");
    // The description names both the field and the click method because one view serves both, so a
    // failed lookup points at either use.
    view = finder.findRequiredView(source, R.id.savedCardsImageButton, "field 'savedCardsImageButton' and method 'click'");
    target.savedCardsImageButton = finder.castView(view, R.id.savedCardsImageButton, "field 'savedCardsImageButton'");
    // ButterKnife's debouncing listener suppresses clicks that arrive in quick succession, so a
    // double tap reaches target.click once; that method opens the saved-cards spinner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cardHolderEditText, "field 'cardHolderEditText'");
    target.cardHolderEditText = finder.castView(view, R.id.cardHolderEditText, "field 'cardHolderEditText'");
    view = finder.findRequiredView(source, R.id.cardExpirationMonthEditText, "field 'cardExpirationMonthEditText'");
    target.cardExpirationMonthEditText = finder.castView(view, R.id.cardExpirationMonthEditText, "field 'cardExpirationMonthEditText'");
    view = finder.findRequiredView(source, R.id.cardExpirationYearEditText, "field 'cardExpirationYearEditText'");
    target.cardExpirationYearEditText = finder.castView(view, R.id.cardExpirationYearEditText, "field 'cardExpirationYearEditText'");
    view = finder.findRequiredView(source, R.id.cardCvvEditText, "field 'cardCvvEditText'");
    target.cardCvvEditText = finder.castView(view, R.id.cardCvvEditText, "field 'cardCvvEditText'");
    // The two part texts are the fixed prefix and tail that pattern mode shows around the editable
    // middle of the card number.
    view = finder.findRequiredView(source, R.id.cardPartFirstPartText, "field 'cardPartFirstPartText'");
    target.cardPartFirstPartText = finder.castView(view, R.id.cardPartFirstPartText, "field 'cardPartFirstPartText'");
    view = finder.findRequiredView(source, R.id.cardPartSecondPartText, "field 'cardPartSecondPartText'");
    target.cardPartSecondPartText = finder.castView(view, R.id.cardPartSecondPartText, "field 'cardPartSecondPartText'");
    // The five indicator images are shown and given a success or failure drawable by the view's
    // mark methods.
    view = finder.findRequiredView(source, R.id.cardNumberIndicatorImageView, "field 'cardNumberIndicatorImageView'");
    target.cardNumberIndicatorImageView = finder.castView(view, R.id.cardNumberIndicatorImageView, "field 'cardNumberIndicatorImageView'");
    view = finder.findRequiredView(source, R.id.cardExpirationMonthIndicatorImageView, "field 'cardExpirationMonthIndicatorImageView'");
    target.cardExpirationMonthIndicatorImageView = finder.castView(view, R.id.cardExpirationMonthIndicatorImageView, "field 'cardExpirationMonthIndicatorImageView'");
    view = finder.findRequiredView(source, R.id.cardExpirationYearIndicatorImageView, "field 'cardExpirationYearIndicatorImageView'");
    target.cardExpirationYearIndicatorImageView = finder.castView(view, R.id.cardExpirationYearIndicatorImageView, "field 'cardExpirationYearIndicatorImageView'");
    view = finder.findRequiredView(source, R.id.cardCvvIndicatorImageView, "field 'cardCvvIndicatorImageView'");
    target.cardCvvIndicatorImageView = finder.castView(view, R.id.cardCvvIndicatorImageView, "field 'cardCvvIndicatorImageView'");
    view = finder.findRequiredView(source, R.id.cardHolderIndicatorImageView, "field 'cardHolderIndicatorImageView'");
    target.cardHolderIndicatorImageView = finder.castView(view, R.id.cardHolderIndicatorImageView, "field 'cardHolderIndicatorImageView'");
    view = finder.findRequiredView(source, R.id.savedCardTextView, "field 'savedCardTextView'");
    target.savedCardTextView = finder.castView(view, R.id.savedCardTextView, "field 'savedCardTextView'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, so the target no longer holds
   * these views. The click listener stays on the button view itself. After this call, reading any
   * of these fields from the target yields null.
   */
  @Override public void unbind(T target) {
    target.cardNumberLayout = null;
    target.cardPartNumberLayout = null;
    target.cardHolderLayout = null;
    target.cardExpirationMonthLayout = null;
    target.cardExpirationYearLayout = null;
    target.cardCvvLayout = null;
    target.cardNumberEditText = null;
    target.cardPartNumberEditText = null;
    target.savedCardsSpinner = null;
    target.spinnerContainer = null;
    target.savedCardsImageButton = null;
    target.cardHolderEditText = null;
    target.cardExpirationMonthEditText = null;
    target.cardExpirationYearEditText = null;
    target.cardCvvEditText = null;
    target.cardPartFirstPartText = null;
    target.cardPartSecondPartText = null;
    target.cardNumberIndicatorImageView = null;
    target.cardExpirationMonthIndicatorImageView = null;
    target.cardExpirationYearIndicatorImageView = null;
    target.cardCvvIndicatorImageView = null;
    target.cardHolderIndicatorImageView = null;
    target.savedCardTextView = null;
  }
}
