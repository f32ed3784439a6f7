/*
 * Drives the booking screen. onDone asks the selection presenter for the chosen passengers. If the
 * insurance store reports that those passengers changed, it wipes the insurance saved in the
 * payment pack. It then loads prices and relays each pricing outcome to the view. Loading shows
 * content first, and each of the four outcomes hides progress before it is forwarded, so progress
 * never stays up after a result.
 */
package com.lorvotix.logic.business.entity.avia.booking;

import com.lorvotix.logic.business.passengers.model.PassengerModel;
import com.lorvotix.logic.business.passengers.selection.SelectionPresenter;
import com.lorvotix.logic.business.entity.avia.pricing.PricingInteractor;
import com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore;
import com.lorvotix.logic.payment.PaymentDetailsPack;
import com.lorvotix.logic.payment.PaymentPackRepository;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;

class BookingPresenter implements BookingContract.Starter {

    private BookingContract.BookingView view;
    private PricingInteractor pricing;
    /**
     * Despite its name this is the passenger selection presenter, and passengerValidator below is
     * the insurance store, used here only for the change check.
     */
    private SelectionPresenter interactor;
    private PaymentPackRepository cart;
    private SharedPrefsInsuranceStore passengerValidator;

    BookingPresenter(BookingContract.BookingView view, PricingInteractor pricing, SelectionPresenter interactor, PassengerModel passengerModel, PaymentPackRepository cart, SharedPrefsInsuranceStore passengerValidator) {
        this.view = view;
        this.cart = cart;
        this.interactor = interactor;
        this.pricing = pricing;
        this.passengerValidator = passengerValidator;

    }

    @Override
    public void onDone() {
        interactor.loadSelectedPassengers(new SelectionPresenter.SelectionCallback() {
            @Override
            public void onPassengersReady(Passenger[] pack) {
                // Clearing happens before loadOrder so the saved pack no longer carries insurance
                // priced for a different passenger list when prices are fetched again.
                if (passengerValidator.hasPassengersChanged(pack)) {
                    clearCart();
                }
                loadOrder();

            }

            @Override
            public void close() {
                // A close from the selection step ends the screen without loading any prices.
                view.close();
            }
        });
    }


    private void loadOrder() {
        view.showContent();

        pricing.loadPrices(new PricingInteractor.PricingView() {
            @Override
            public void onFailure(String result) {
                view.hideProgress();
                view.onFailure(result);
            }

            @Override
            public void showPrices(ProductCache products) {
                view.hideProgress();
                view.showResult(products);
            }

            @Override
            public void onEmpty() {
                view.hideProgress();
                view.showEmpty();
            }

            @Override
            public void close() {
                view.hideProgress();
                view.close();
            }
        });

    }


    // Drops the insurance chosen for the previous passenger set
    private void clearCart() {
        PaymentDetailsPack pack = cart.loadPack();

        if (pack != null) {
            // The cast selects the ProductCache form of setInsurance for the null. A pack that
            // loaded as null is left alone and nothing is saved.
            pack.setInsurance((ProductCache) null);
            cart.savePack(pack);
        }
    }
}
