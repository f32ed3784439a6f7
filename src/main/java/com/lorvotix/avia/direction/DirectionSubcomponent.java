/*
 * Dagger subcomponent whose one method fills a DirectionFragment's injected members.
 */
package com.lorvotix.avia.direction;

import dagger.Subcomponent;

@Subcomponent
public interface DirectionSubcomponent {

    void injectFragment(DirectionFragment fragment);

}
