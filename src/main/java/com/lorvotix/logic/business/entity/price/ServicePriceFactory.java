package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ServicePriceCalculator on each get() from the payment details manager and
 * TotalMerger providers. The non-null asserts only run when assertions are enabled.
 */
public final class ServicePriceFactory implements Factory<ServicePriceCalculator> {
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;
  private final Provider<TotalMerger> totalMergerProvider;  
  
  public ServicePriceFactory(Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                             Provider<TotalMerger> totalMergerProvider)  {  
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;  
    assert totalMergerProvider != null;
    this.totalMergerProvider = totalMergerProvider;
  }

  @Override
  public ServicePriceCalculator get() {  
    return new ServicePriceCalculator(paymentDetailsManagerProvider.get(), totalMergerProvider.get());
  }

  public static Factory<ServicePriceCalculator> create(Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                                                       Provider<TotalMerger> totalMergerProvider) {  
    return new ServicePriceFactory(paymentDetailsManagerProvider, totalMergerProvider);
  }
}
