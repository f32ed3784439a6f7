/*
 * Dagger subcomponent that the adapter's constructor uses to fill its @Inject fields.
 */
package com.lorvotix.avia.additionalservices.passenger.cv.baggage;

import dagger.Subcomponent;

@Subcomponent
public interface BaggagePassengerAdapterSubcomponent {
    void inject(BaggagePassengerAdapter baggagePassengerAdapter);
}
