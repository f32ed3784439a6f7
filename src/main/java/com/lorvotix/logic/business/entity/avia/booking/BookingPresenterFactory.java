/*
 * Dagger factory that builds the booking Starter by taking one instance from each of five
 * providers and passing them to BookingModule.providePresenter. The provider field names do not
 * match their types. cartProvider yields the PassengerModel, validatorProvider the
 * PaymentPackRepository and calculatorProvider the SharedPrefsInsuranceStore. They are passed in
 * that order, which matches the module method's parameters.
 */
package com.lorvotix.logic.business.entity.avia.booking;

import com.lorvotix.logic.business.passengers.model.PassengerModel;
import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;
import com.lorvotix.logic.business.entity.avia.pricing.PricingInteractor;
import com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore;
import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingPresenterFactory implements Factory {
    private final BookingModule module;
    private final javax.inject.Provider<PricingInteractor> pricingProvider;
    private final javax.inject.Provider<SelectionPresenter> interactorProvider;
    private final javax.inject.Provider<PassengerModel> cartProvider;
    private final javax.inject.Provider<PaymentPackRepository> validatorProvider;
    private final javax.inject.Provider<SharedPrefsInsuranceStore> calculatorProvider;

    public BookingPresenterFactory(BookingModule module, javax.inject.Provider<PricingInteractor> pricingProvider, javax.inject.Provider<SelectionPresenter> interactorProvider, javax.inject.Provider<PassengerModel> cartProvider, javax.inject.Provider<PaymentPackRepository> validatorProvider, javax.inject.Provider<SharedPrefsInsuranceStore> calculatorProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, inside provide.
        assert module != null;
        this.module = module;
        assert pricingProvider != null;
        this.pricingProvider = pricingProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert cartProvider != null;
        this.cartProvider = cartProvider;
        assert validatorProvider != null;
        this.validatorProvider = validatorProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each call fetches fresh values from the providers. If the module returns null, checkNotNull
     * throws a NullPointerException carrying the message below instead of handing null to the
     * graph.
     */
    public BookingContract.Starter provide() {
        return Preconditions.checkNotNull(
                module.providePresenter(pricingProvider.get(), interactorProvider.get(), cartProvider.get(), validatorProvider.get(), calculatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<BookingContract.Starter> create(BookingModule module, javax.inject.Provider<PricingInteractor> pricingProvider, javax.inject.Provider<SelectionPresenter> interactorProvider, javax.inject.Provider<PassengerModel> cartProvider, javax.inject.Provider<PaymentPackRepository> validatorProvider, javax.inject.Provider<SharedPrefsInsuranceStore> calculatorProvider) {
        return new BookingPresenterFactory(module, pricingProvider, interactorProvider, cartProvider, validatorProvider, calculatorProvider);
    }
}
