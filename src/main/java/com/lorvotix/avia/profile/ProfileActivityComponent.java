/*
 * Dagger subcomponent whose one method fills the injected fields of a ProfileActivity.
 */
package com.lorvotix.avia.profile;

import dagger.Subcomponent;

@Subcomponent
public interface ProfileActivityComponent {
    void inject(ProfileActivity activity);
}
