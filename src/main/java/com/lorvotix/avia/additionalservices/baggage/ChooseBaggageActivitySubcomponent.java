/*
 * Dagger subcomponent that injects ChooseBaggageActivity.
 */
package com.lorvotix.avia.additionalservices.baggage;

import dagger.Subcomponent;

@Subcomponent
public interface ChooseBaggageActivitySubcomponent {
	void injectChooseBaggageActivity(ChooseBaggageActivity activity);
}
