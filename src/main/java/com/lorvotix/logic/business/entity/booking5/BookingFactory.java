package com.lorvotix.logic.business.entity.booking5;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.features.payment.OrderDataBuilder;
import com.lorvotix.logic.features.payment.PaymentPresenter;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;
import com.lorvotix.logic.business.entity.source.submit.SubmitController;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment2.PaymentOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PaymentPresenter. Each get() pulls a fresh value from all six providers and
 * passes them to BookingModule.provideBooking.
 */
public final class BookingFactory implements Factory<PaymentPresenter> {
  private final BookingModule module;
  private final Provider<SubmitController> submitControllerProvider;             
  private final Provider<OrderDataBuilder> orderDataBuilderProvider;             
  private final Provider<PaymentOptions> paymentOptionsProvider;
  private final Provider<PaymentDetailsManager> paymentDetailsManagerProvider;
  private final Provider<NetworkChecker> networkCheckerProvider;                
  private final Provider<ProfileSaveController> profileSaveControllerProvider;             
  
  /**
   * The asserts only run when the JVM has assertions enabled. Without them, a null provider is
   * stored here and only fails later, in get().
   */
  public BookingFactory(BookingModule module,
                        Provider<SubmitController> submitControllerProvider,
                        Provider<OrderDataBuilder> orderDataBuilderProvider,
                        Provider<PaymentOptions> paymentOptionsProvider,
                        Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                        Provider<NetworkChecker> networkCheckerProvider,
                        Provider<ProfileSaveController> profileSaveControllerProvider) {  
    assert module != null;
    this.module = module;  
    assert submitControllerProvider != null;
    this.submitControllerProvider = submitControllerProvider;  
    assert orderDataBuilderProvider != null;
    this.orderDataBuilderProvider = orderDataBuilderProvider;  
    assert paymentOptionsProvider != null;
    this.paymentOptionsProvider = paymentOptionsProvider;
    assert paymentDetailsManagerProvider != null;
    this.paymentDetailsManagerProvider = paymentDetailsManagerProvider;
    assert networkCheckerProvider != null;
    this.networkCheckerProvider = networkCheckerProvider; 
    assert profileSaveControllerProvider != null;
    this.profileSaveControllerProvider = profileSaveControllerProvider; 
  }

  @Override
  public PaymentPresenter get() {  
    // Provider values are fetched in the order of provideBooking's parameters. A null presenter
    // from the module fails here rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideBooking(
            submitControllerProvider.get(),
            orderDataBuilderProvider.get(),
            paymentOptionsProvider.get(),
            paymentDetailsManagerProvider.get(),
            networkCheckerProvider.get(),
            profileSaveControllerProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor, so its parameters must stay in the same order as the constructor's.
   */
  public static Factory<PaymentPresenter> create(BookingModule module,
                                                 Provider<SubmitController> submitControllerProvider,
                                                 Provider<OrderDataBuilder> orderDataBuilderProvider,
                                                 Provider<PaymentOptions> paymentOptionsProvider,
                                                 Provider<PaymentDetailsManager> paymentDetailsManagerProvider,
                                                 Provider<NetworkChecker> networkCheckerProvider,
                                                 Provider<ProfileSaveController> profileSaveControllerProvider) {  
    return new BookingFactory(module, submitControllerProvider, orderDataBuilderProvider, paymentOptionsProvider, paymentDetailsManagerProvider, networkCheckerProvider,profileSaveControllerProvider);
  }
}
