package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FeePriceCalculator on each get(). Providers come as currencies first, then the
 * payment details manager. The non-null asserts only run when assertions are enabled.
 */
public final class FeePriceFactory implements Factory<FeePriceCalculator> {
  private final Provider<PaymentCurrencies> paymentCurrenciesProvider;
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider; 
  
  public FeePriceFactory(Provider<PaymentCurrencies> paymentCurrenciesProvider,
                         Provider<PaymentDetailsManager> paymentDetailsManagerProvider)  {  
    assert paymentCurrenciesProvider != null;
    this.paymentCurrenciesProvider = paymentCurrenciesProvider;  
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
  }

  @Override
  public FeePriceCalculator get() {  
    return new FeePriceCalculator(paymentCurrenciesProvider.get(), paymentDetailsManagerProvider.get());
  }

  public static Factory<FeePriceCalculator> create(Provider<PaymentCurrencies> paymentCurrenciesProvider, Provider<PaymentDetailsManager> paymentDetailsManagerProvider) {  
    return new FeePriceFactory(paymentCurrenciesProvider, paymentDetailsManagerProvider);
  }
}
