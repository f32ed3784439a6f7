package com.lorvotix.logic.business.entity.price;

import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TotalPriceCalculator on each get(). The providers are taken as currencies first,
 * then the payment details manager, which matches the calculator's constructor.
 */
public final class TotalPriceFactory implements Factory<TotalPriceCalculator> {
  private final Provider<PaymentCurrencies> paymentCurrenciesProvider;
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider; 
  
  public TotalPriceFactory(Provider<PaymentCurrencies> paymentCurrenciesProvider,
                           Provider<PaymentDetailsManager> paymentDetailsManagerProvider)  {  
    assert paymentCurrenciesProvider != null;
    this.paymentCurrenciesProvider = paymentCurrenciesProvider;  
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
  }

  @Override
  public TotalPriceCalculator get() {  
    return new TotalPriceCalculator(paymentCurrenciesProvider.get(), paymentDetailsManagerProvider.get());
  }

  public static Factory<TotalPriceCalculator> create(Provider<PaymentCurrencies> paymentCurrenciesProvider, 
                                                     Provider<PaymentDetailsManager> paymentDetailsManagerProvider) {  
    return new TotalPriceFactory(paymentCurrenciesProvider, paymentDetailsManagerProvider);
  }
}
