/*
 * Dagger subcomponent that uses RoutesModule bindings to inject a RecommendationActivity.
 */
package com.lorvotix.avia.recomendation;

import com.lorvotix.avia.recomendation.list.RecommendationActivity;
import com.lorvotix.logic.business.callbacks.search.routes.RoutesModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        RoutesModule.class,
})
public interface RecommendationActivityComponent {
    void inject(RecommendationActivity recommendationActivity);
}
