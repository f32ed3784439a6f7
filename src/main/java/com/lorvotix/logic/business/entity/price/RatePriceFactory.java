package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.amount.merge.TotalMerger;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RatePriceCalculator on each get() from the payment details manager and TotalMerger
 * providers. The non-null asserts only run when assertions are enabled.
 */
public final class RatePriceFactory implements Factory<RatePriceCalculator> {
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;
  private final Provider<TotalMerger> totalMergerProvider; 
  
  public RatePriceFactory(Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                          Provider<TotalMerger> totalMergerProvider)  {  
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;  
    assert totalMergerProvider != null;
    this.totalMergerProvider = totalMergerProvider;
  }

  @Override
  public RatePriceCalculator get() {  
    return new RatePriceCalculator(paymentDetailsManagerProvider.get(), totalMergerProvider.get());
  }

  public static Factory<RatePriceCalculator> create(Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                                                    Provider<TotalMerger> totalMergerProvider) {  
    return new RatePriceFactory(paymentDetailsManagerProvider, totalMergerProvider);
  }
}
