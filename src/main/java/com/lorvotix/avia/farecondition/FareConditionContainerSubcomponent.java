/*
 * A Dagger subcomponent whose single method injects the fare-condition container fragment.
 */
package com.lorvotix.avia.farecondition;

import dagger.Subcomponent;

@Subcomponent
public interface FareConditionContainerSubcomponent  {

    void inject(FareConditionContainerFragment fragment);
}
