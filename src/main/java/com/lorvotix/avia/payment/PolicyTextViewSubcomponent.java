/*
 * Dagger subcomponent that injects dependencies into a PolicyTextView.
 */
package com.lorvotix.avia.payment;

import dagger.Subcomponent;

@Subcomponent
public interface PolicyTextViewSubcomponent {

	void inject(PolicyTextView view);
}
