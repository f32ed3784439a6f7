/*
 * Fragment-level Dagger graph built from the search and nearest-airport modules, whose only method
 * injects SearchFragment.
 */
package com.lorvotix.avia.search;

import dagger.Subcomponent;

@Subcomponent(modules = {com.lorvotix.avia.search.di.SearchModule.class, NearestAirportModule.class})
public interface SearchFragmentComponent {
    void inject(SearchFragment fragment);
}
