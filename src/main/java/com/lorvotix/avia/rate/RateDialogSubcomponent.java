/*
 * A Dagger subcomponent whose one method injects the rating dialog's launch counter.
 */
package com.lorvotix.avia.rate;

import dagger.Subcomponent;

@Subcomponent
public interface RateDialogSubcomponent {

    void inject(RateAppDialog dialog);
}
