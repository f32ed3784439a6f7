/*
 * Dagger factory that obtains the ActionCallback by calling provideActions on the held module,
 * passing a SelectionPresenter fetched from its provider on each get.
 */
package com.lorvotix.logic.business.passengers.presenter;

import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFactory implements Factory<PassengerActions.ActionCallback> {
  private final PresenterModule module;
  private final Provider<SelectionPresenter> presenterProvider;

  public PresenterModule_ProvideFactory(PresenterModule module, Provider<SelectionPresenter> presenterProvider) {  
    // These asserts take effect only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PassengerActions.ActionCallback get() {  
    // If provideActions returns null, an error with the message below is raised instead of the
    // null being returned.
    return Preconditions.checkNotNull(
        module.provideActions(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerActions.ActionCallback> create(PresenterModule module, Provider<SelectionPresenter> presenterProvider) {  
    return new PresenterModule_ProvideFactory(module, presenterProvider);
  }
}
