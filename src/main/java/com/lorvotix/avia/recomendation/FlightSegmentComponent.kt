/*
 * Declares a Dagger subcomponent whose inject method fills FlightSegmentView's injected members
 * from the graph.
 */
package com.lorvotix.avia.recomendation

import dagger.Subcomponent

/**
 * Dagger subcomponent whose only job is injecting FlightSegmentView.
 */
@Subcomponent
interface FlightSegmentComponent {
    fun inject(view: FlightSegmentView)
}
