/*
 * Wires the DirectionContainer layout to its fields: each required view is found by id and cast
 * into the matching field, and the lookup fails with the given description if the view is missing.
 * The card forwards touches to touch, and the clear icon forwards clicks to onClick. unbind nulls
 * every field so the container stops holding the views.
 */
package com.lorvotix.avia.direction;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvotix.avia.view.InterceptCardView;

import ua.lorvotix.avia.R;

public class DirectionContainer$$ViewBinder<T extends DirectionContainer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.directionCardView, "field 'directionCardView' and method 'touch'");
    target.directionCardView = finder.castView(view, R.id.directionCardView, "field 'directionCardView'");
    // The listener passes on touch's result; touch returns false, so the event stays unconsumed
    // and the card's own touch handling still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touch(v, event);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.clearImageView, "field 'clearImageView' and method 'onClick'");
    target.clearImageView = finder.castView(view, R.id.clearImageView, "field 'clearImageView'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.directionProgressBar, "field 'directionProgressBar'");
    target.directionProgressBar = finder.castView(view, R.id.directionProgressBar, "field 'directionProgressBar'");
  }

  @Override public void unbind(T target) {
    target.directionCardView = null;
    target.titleTextView = null;
    target.editText = null;
    target.clearImageView = null;
    // Nulls all five bound fields.
    target.directionProgressBar = null;
  }
}
