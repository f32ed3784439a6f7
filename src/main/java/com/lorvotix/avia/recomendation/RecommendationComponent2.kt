package com.lorvotix.avia.recomendation

import dagger.Subcomponent

/**
 * Dagger subcomponent whose only job is injecting FlightSegmentView.
 */
@Subcomponent
interface RecommendationComponent2 {
    fun inject(view: FlightSegmentView)
}
