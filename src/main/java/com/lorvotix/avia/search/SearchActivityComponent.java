/*
 * Dagger subcomponent that injects SearchActivity and creates the fragment-level
 * SearchFragmentComponent from its two modules.
 */
package com.lorvotix.avia.search;

import dagger.Subcomponent;

@Subcomponent
public interface SearchActivityComponent {
    SearchFragmentComponent plus(com.lorvotix.avia.search.di.SearchModule fragmentModule, NearestAirportModule nearestAirportModule);

    void inject(SearchActivity activity);
}
