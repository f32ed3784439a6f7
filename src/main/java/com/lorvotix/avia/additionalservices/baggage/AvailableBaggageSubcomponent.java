/*
 * Dagger subcomponent that injects the baggage row view and its non-scrolling adapter.
 */
package com.lorvotix.avia.additionalservices.baggage;

import dagger.Subcomponent;

@Subcomponent
public interface AvailableBaggageSubcomponent {

	void injectAvailableBaggageItemCV(AvailableBaggageItemCV itemCV);

	void injectChooseBaggageNonScrollableAdapter(ChooseBaggageNonScrollableAdapter adapter);
}
