/*
 * Dagger members injector for ServicesContainerFragment. It keeps one provider per injected field.
 * On each injectMembers call it pulls a value from every provider and writes it straight into a
 * non-private field of the fragment. Providers are matched to fields by position, not by name, so
 * a provider's type is what its target field receives.
 */
package com.lorvotix.avia.additionalservices;

import javax.inject.Provider;

import com.lorvotix.avia.analytics.AnalyticsTracker;
import com.lorvotix.logic.features.payment.PaymentPresenter;
import com.lorvotix.logic.business.entity.price.PriceCalculator;
import com.lorvotix.logic.business.entity.price.PriceFormatter;
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider;
import com.lorvotix.logic.business.entity.services.ServicesContainerPresenter;
import com.lorvotix.logic.payment2.PaymentOptions;

import dagger.MembersInjector;

public final class ServicesContainerFragmentMembersInjector implements MembersInjector<ServicesContainerFragment> {
  /**
   * The field names do not describe the values they give. Go by each Provider's type parameter,
   * for example gServiceProvider yields a ServicesContainerPresenter.
   */
  private final Provider<ServicesContainerPresenter> gServiceProvider;
  private final Provider<PaymentPresenter> baggageProviderB;
  private final Provider<DefaultCurrencyProvider> repositoryProvider;
  private final Provider<PaymentOptions> trackerProvider;
  private final Provider<PriceCalculator> orderProvider;
  private final Provider<PriceFormatter> priceProvider;
  private final Provider<VisaDialogListenerHolder> listenerHolderProvider;
  private final Provider<AnalyticsTracker> navigatorProvider;
  /**
   * This is the logic-layer AnalyticsTracker, a different type from the avia.analytics
   * AnalyticsTracker held in navigatorProvider.
   */
  private final Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled. Otherwise a
   * null provider is stored, and it fails later with a NullPointerException inside injectMembers.
   */
  public ServicesContainerFragmentMembersInjector(Provider<ServicesContainerPresenter> gServiceProvider, Provider<PaymentPresenter> baggageProviderB, Provider<DefaultCurrencyProvider> repositoryProvider, Provider<PaymentOptions> trackerProvider, Provider<PriceCalculator> orderProvider, Provider<PriceFormatter> priceProvider, Provider<VisaDialogListenerHolder> listenerHolderProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider) {  
    assert gServiceProvider != null;
    this.gServiceProvider = gServiceProvider;
    assert baggageProviderB != null;
    this.baggageProviderB = baggageProviderB;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert orderProvider != null;
    this.orderProvider = orderProvider;
    assert priceProvider != null;
    this.priceProvider = priceProvider;
    assert listenerHolderProvider != null;
    this.listenerHolderProvider = listenerHolderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ServicesContainerFragment> create(Provider<ServicesContainerPresenter> gServiceProvider, Provider<PaymentPresenter> baggageProviderB, Provider<DefaultCurrencyProvider> repositoryProvider, Provider<PaymentOptions> trackerProvider, Provider<PriceCalculator> orderProvider, Provider<PriceFormatter> priceProvider, Provider<VisaDialogListenerHolder> listenerHolderProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<com.lorvotix.logic.business.entity.analytics.tracking.AnalyticsTracker> settingsProvider) {  
      return new ServicesContainerFragmentMembersInjector(gServiceProvider, baggageProviderB, repositoryProvider, trackerProvider, orderProvider, priceProvider, listenerHolderProvider, navigatorProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ServicesContainerFragment instance) {
    // The null check runs before any provider is called, so a null target fails without creating
    // any dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() supplies whatever instance the provider's binding yields. Fields are assigned in
    // this order, and nothing is rolled back if a later get() throws.
    instance.paymentPresenter = gServiceProvider.get();
    instance.bookingPresenter = baggageProviderB.get();
    instance.selectedTicket = repositoryProvider.get();
    instance.paymentSettings = trackerProvider.get();
    instance.passengerSource = orderProvider.get();
    instance.priceFormatter = priceProvider.get();
    // The VisaDialogListenerHolder lands in the fragment's servicesLoader field.
    instance.servicesLoader = listenerHolderProvider.get();
    instance.analyticsTracker = navigatorProvider.get();
    // The two AnalyticsTracker types go to analyticsTracker and analyticsEvents respectively.
    instance.analyticsEvents = settingsProvider.get();
  }
}
