package com.lorvotix.logic.business.entity.passenger.edit.document.check;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DocumentCheck on every get(), pulling the source and validator from their providers
 * each time. This factory caches no instance.
 */
public final class DocumentCheckFactory implements Factory<DocumentCheck> {
  private final Provider<PaymentDetailsManager> sourceProvider;
  private final Provider<DocumentValidator> validatorProvider;
  
  public DocumentCheckFactory(Provider<PaymentDetailsManager> sourceProvider, Provider<DocumentValidator> validatorProvider)  {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public DocumentCheck get() {  
    return new DocumentCheck(sourceProvider.get(), validatorProvider.get());
  }

  public static Factory<DocumentCheck> create(Provider<PaymentDetailsManager> sourceProvider, Provider<DocumentValidator> validatorProvider) {  
    return new DocumentCheckFactory(sourceProvider, validatorProvider);
  }
}
