/*
 * Dagger subcomponent that fills an OptionView's injectable fields.
 */
package com.lorvotix.avia.recomendation.details;

import dagger.Subcomponent;

@Subcomponent
public interface OptionViewSubcomponent {
    void inject(OptionView optionView);
}
