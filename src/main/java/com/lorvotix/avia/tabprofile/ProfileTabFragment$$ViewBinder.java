/*
 * Wires the profile tab's layout to ProfileTabFragment. bind looks up eleven required views in
 * source and stores seven of them in the fragment's fields. It gives ten of them a click listener
 * that forwards to the fragment's single click(View) handler, which then switches on the view id.
 * unbind only nulls the seven fields; the listeners set in bind stay on their views.
 */
package com.lorvotix.avia.tabprofile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ua.lorvotix.avia.R;

public class ProfileTabFragment$$ViewBinder<T extends ProfileTabFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each findRequiredView call fails with an error naming its description string when the id is
	 * absent from source, so every id here must exist in the inflated layout.
	 */
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.signInCardView, "field 'signInCardView' and method 'click'");
		// Typed fields go through castView, which reports a mismatched view class by id and field
		// name, while the plain View fields below take a direct cast.
		target.signInCardView = finder.castView(view, R.id.signInCardView, "field 'signInCardView'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		// accountTextView is only stored: it gets no listener and is not handled in click.
		view = finder.findRequiredView(source, R.id.accountTextView, "field 'accountTextView'");
		target.accountTextView = (View) view;
		view = finder.findRequiredView(source, R.id.bookingProfileItem, "field 'bookingItem' and method 'click'");
		target.bookingItem = (View) view;
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.passengerProfileItem, "field 'passengerItem' and method 'click'");
		target.passengerItem = (View) view;
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.bonusesProfileItem, "field 'bonusesItem' and method 'click'");
		target.bonusesItem = finder.castView(view, R.id.bonusesProfileItem, "field 'bonusesItem'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.otpBonusesProfileItem, "field 'otpBonusesItem' and method 'click'");
		target.otpBonusesItem = finder.castView(view, R.id.otpBonusesProfileItem, "field 'otpBonusesItem'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rateAppItem, "field 'rateAppItem' and method 'click'");
		target.rateAppItem = finder.castView(view, R.id.rateAppItem, "field 'rateAppItem'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		// The chat, SIP, call and mail items get listeners but no fields; the fragment reaches the
		// SIP item later through its root view instead.
		view = finder.findRequiredView(source, R.id.chatProfileItem, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.sipProfileItem, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.callProfileItem, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = finder.findRequiredView(source, R.id.mailProfileItem, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	/**
	 * Clears exactly the fields bind set; the listener-only views are not touched.
	 */
	public void unbind(T target) {
		target.signInCardView = null;
		target.accountTextView = null;
		target.bookingItem = null;
		target.passengerItem = null;
		target.bonusesItem = null;
		target.otpBonusesItem = null;
		target.rateAppItem = null;
	}
}
