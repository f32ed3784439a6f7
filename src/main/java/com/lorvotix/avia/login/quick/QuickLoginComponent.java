/*
 * Dagger subcomponent whose single method fills a QuickLoginLinearLayout's injected fields.
 */
package com.lorvotix.avia.login.quick;

import dagger.Subcomponent;

@Subcomponent
public interface QuickLoginComponent {
    void inject(QuickLoginLinearLayout quickLogin);
}
