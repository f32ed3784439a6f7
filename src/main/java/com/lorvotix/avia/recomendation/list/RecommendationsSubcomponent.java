/*
 * Declares the Dagger subcomponent, backed by AviaRootModule, that RecommendationsFragment builds
 * in initViews to inject its own fields.
 */
package com.lorvotix.avia.recomendation.list;

import com.lorvotix.logic.business.callbacks.search.avia.AviaRootModule;

import dagger.Subcomponent;

@Subcomponent(modules = AviaRootModule.class)
public interface RecommendationsSubcomponent {
  void inject(RecommendationsFragment recommendationsFragment);
}
