/*
 * Produces PasswordPresenter instances for dependency injection. It pulls the validator, change
 * checker, profile saver and password flow from their providers and hands them to the module's
 * provider method. The module supplies the view, so this factory never touches it.
 */
package com.lorvotix.logic.business.entity.account;

import javax.inject.Provider;
import com.lorvotix.logic.business.entity.account.password.PasswordChangeFlow;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PasswordPresenter> {
  private final PresenterModule module;
  private final Provider<FormValidator> validatorProvider;
  private final Provider<PasswordChangeChecker> checkerProvider;
  private final Provider<ProfileSaveController> accountUpdaterProvider;
  private final Provider<PasswordChangeFlow> changeFlowProvider;

  public PresenterFactory(
      PresenterModule module, 
      Provider<FormValidator> validatorProvider, 
      Provider<PasswordChangeChecker> checkerProvider, 
      Provider<ProfileSaveController> accountUpdaterProvider, 
      Provider<PasswordChangeFlow> changeFlowProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert module != null;
    this.module = module;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
    assert accountUpdaterProvider != null;
    this.accountUpdaterProvider = accountUpdaterProvider;
    assert changeFlowProvider != null;
    this.changeFlowProvider = changeFlowProvider;
  }

  @Override
  public PasswordPresenter get() {  
    // Fetches fresh dependencies from every provider on each call. Throws NullPointerException
    // with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(validatorProvider.get(), checkerProvider.get(), accountUpdaterProvider.get(), changeFlowProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the same five arguments in a new factory.
   */
  public static Factory<PasswordPresenter> create(
      PresenterModule module, 
      Provider<FormValidator> validatorProvider, 
      Provider<PasswordChangeChecker> checkerProvider, 
      Provider<ProfileSaveController> accountUpdaterProvider, 
      Provider<PasswordChangeFlow> changeFlowProvider) {  
    return new PresenterFactory(module, validatorProvider, checkerProvider, accountUpdaterProvider, changeFlowProvider);  }
}
