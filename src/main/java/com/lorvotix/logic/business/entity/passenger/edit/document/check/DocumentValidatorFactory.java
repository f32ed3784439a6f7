package com.lorvotix.logic.business.entity.passenger.edit.document.check;

import dagger.internal.Factory;

public final class DocumentValidatorFactory implements Factory<DocumentValidator> {
  /**
   * The factory is a shared stateless instance, but each get() still returns a new
   * DocumentValidator.
   */
  private static final DocumentValidatorFactory INSTANCE = new DocumentValidatorFactory();
  
  @Override
  public DocumentValidator get() {  
    return new DocumentValidator();
  }

  public static Factory<DocumentValidator> create() {  
    return INSTANCE;
  }
}
