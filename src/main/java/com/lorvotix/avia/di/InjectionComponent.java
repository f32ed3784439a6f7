/*
 * Dagger subcomponent whose inject fills the fields of a HistoryFragment.
 */
package com.lorvotix.avia.di;

import dagger.Subcomponent;

@Subcomponent
public interface InjectionComponent {
    void inject(HistoryFragment historyFragment);
}
