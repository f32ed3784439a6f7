/*
 * ButterKnife binder that looks up the card number text and delete button in a card row and stores
 * them on the ViewHolder. Unbinding clears both references.
 */
package com.lorvotix.avia.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class UserCardsAdapter$ViewHolder$$ViewBinder<T extends UserCardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A required lookup fails at once if the layout lacks the id; the description names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.cardNumberTextView, "field 'cardNumberTextView'");
    target.cardNumberTextView = finder.castView(view, R.id.cardNumberTextView, "field 'cardNumberTextView'");
    view = finder.findRequiredView(source, R.id.deleteCardButton, "field 'deleteCardButton'");
    target.deleteCardButton = finder.castView(view, R.id.deleteCardButton, "field 'deleteCardButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views.
    target.cardNumberTextView = null;
    target.deleteCardButton = null;
  }
}
