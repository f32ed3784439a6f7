/*
 * Binds the sign-in card's image, title and details views from its inflated layout into
 * SignInCardView's fields, failing if any id is missing or of the wrong class. unbind nulls those
 * three fields.
 */
package com.lorvotix.avia.tabprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

public class SignInCardView$$ViewBinder<T extends SignInCardView> implements ButterKnife.ViewBinder<T> {

	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// Each field needs both a lookup and a cast, since the fields are ImageView and TextView
		// rather than View.
		target.signInImageView = finder.castView((View) finder.findRequiredView(source, R.id.signInImageView,
		 "field 'signInImageView'"), R.id.signInImageView, "field 'signInImageView'");
		target.titleTextView = finder.castView((View) finder.findRequiredView(source, R.id.titleTextView,
		 "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'");
		target.detailsTextView = finder.castView((View) finder.findRequiredView(source, R.id.detailsTextView,
		 "field 'detailsTextView'"), R.id.detailsTextView, "field 'detailsTextView'");
	}

	public void unbind(T target) {
		target.signInImageView = null;
		target.titleTextView = null;
		target.detailsTextView = null;
	}
}
