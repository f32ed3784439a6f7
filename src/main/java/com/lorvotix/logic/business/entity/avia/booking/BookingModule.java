/*
 * Dagger module that keeps the booking view handed to its constructor and builds a
 * BookingPresenter around it. The remaining collaborators come from the graph, which includes
 * ApiModule.
 */
package com.lorvotix.logic.business.entity.avia.booking;

import com.lorvotix.logic.business.passengers.model.PassengerModel;
import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;
import com.lorvotix.logic.business.entity.avia.pricing.PricingInteractor;
import com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore;
import com.lorvotix.logic.payment.ApiModule;
import com.lorvotix.logic.payment.PaymentPackRepository;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ApiModule.class})
public class BookingModule {
    private BookingContract.BookingView view;

    public BookingModule(BookingContract.BookingView view) {
        this.view = view;
    }

    // Each call makes a new presenter, but every one of them shares the single view held by this
    // module; the PassengerModel argument is handed on to the presenter constructor.
    @Provides
    public BookingContract.Starter providePresenter(PricingInteractor pricing, SelectionPresenter selection, PassengerModel passengerModel, PaymentPackRepository repository, SharedPrefsInsuranceStore insuranceStore) {
        return new BookingPresenter(view, pricing, selection, passengerModel, repository, insuranceStore);
    }
}
