/*
 * Dagger subcomponent that creates two child subcomponents and injects two view classes. Each
 * factory method takes the module instance that its child's bindings need. The two inject methods
 * fill a card adapter and an arrow line container.
 */
package com.lorvotix.avia.recomendation;

import com.lorvotix.avia.recomendation.list.RecommendationsSubcomponent;
import com.lorvotix.avia.recomendation.list.adapter.RecommendationCardAdapter;
import com.lorvotix.avia.view.transfer.ArrowLineContainer;
import com.lorvotix.logic.business.callbacks.search.routes.RoutesModule;
import com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule;

import dagger.Subcomponent;

@Subcomponent
public interface RecommendationComponent {
    RecommendationsSubcomponent recommendationsComponent(AviaRootModule module);

    RecommendationActivityComponent createActivityComponent(RoutesModule module);

    void injectCardAdapter(RecommendationCardAdapter adapter);

    void injectLineContainer(ArrowLineContainer lineContainer);
}
