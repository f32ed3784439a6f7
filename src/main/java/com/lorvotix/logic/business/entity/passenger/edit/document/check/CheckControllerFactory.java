package com.lorvotix.logic.business.entity.passenger.edit.document.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CheckController. Each get() takes a DocumentCheck from its provider and hands
 * it to the module's provideController.
 */
public final class CheckControllerFactory implements Factory<CheckController> {
  private final DocumentCheckModule module;
  private final Provider<DocumentCheck> documentCheckProvider;
  
  public CheckControllerFactory(DocumentCheckModule module, Provider<DocumentCheck> documentCheckProvider)  {  
    assert module != null;
    this.module = module;  
    assert documentCheckProvider != null;
    this.documentCheckProvider = documentCheckProvider;
  }

  @Override
  public CheckController get() {  
    // A null from provideController fails here with the message below instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideController(documentCheckProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckController> create(DocumentCheckModule module, Provider<DocumentCheck> documentCheckProvider) {  
    return new CheckControllerFactory(module, documentCheckProvider);
  }
}
