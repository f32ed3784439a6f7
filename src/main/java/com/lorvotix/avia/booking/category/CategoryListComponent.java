/*
 * Dagger subcomponent whose inject fills the fields of a CategoryListFragment.
 */
package com.lorvotix.avia.booking.category;

import dagger.Subcomponent;

@Subcomponent
public interface CategoryListComponent {
    void inject(CategoryListFragment fragment);
}
