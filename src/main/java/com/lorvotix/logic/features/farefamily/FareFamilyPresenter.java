/*
 * Drives the fare family screen. load reads the current payment details as a Booking; if the
 * booking has fare families, it fetches them through the repository while progress shows, then
 * hides progress and shows the list, the empty state or a failure. saveSelection writes the chosen
 * family's amounts and recommendation id back into the payment details, or the original
 * recommendation's when none is chosen. setView must be called before load.
 */
package com.lorvotix.logic.features.farefamily;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import java.util.List;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Amounts;
import ua.lorvotix.api.models.avia.Booking;
import ua.lorvotix.api.models.avia.fare.FareFamily;

public class FareFamilyPresenter {

    private PaymentDetailsManager paymentDetailsManager;
    private FareFamilyRepository fareFamilyRepository;

    private FareFamilyView view;

    FareFamilyPresenter(PaymentDetailsManager paymentDetailsManager, FareFamilyRepository fareFamilyRepository) {
        this.paymentDetailsManager = paymentDetailsManager;
        this.fareFamilyRepository = fareFamilyRepository;
    }

    public void setView(FareFamilyView view) {
        this.view = view;
    }

    public void load() {
        // The cast assumes the payment details are a Booking; any other OfferInfo type throws
        // ClassCastException here.
        Booking booking = (Booking) paymentDetailsManager.getPaymentDetails();

        // With no booking, or no fare families, nothing is fetched or shown, so the view keeps
        // whatever state it had.
        if (booking != null && booking.hasFareFamilies()) {
            view.showProgress();
            view.hideContent();

            fareFamilyRepository.fetchFareFamilies(booking.getId(), new FareFamilyRepository.RepositoryCallback() {
                @Override
                public void onFailure(String message) {
                    view.hideProgress();
                    view.onFailure(message);
                }

                @Override
                public void onLoaded(List<FareFamily> familyList) {
                    view.hideProgress();
                    view.showFareFamilies(familyList);
                }

                @Override
                public void onEmpty() {
                    view.hideProgress();
                    view.showEmpty();
                }
            });
        }
    }

    public void saveSelection(FareFamily fareFamily) {
        // The same payment details object is changed in place and then passed to
        // updatePaymentDetails.
        OfferInfo offerInfo = paymentDetailsManager.getPaymentDetails();
        if (fareFamily == null) {
            // no family selected: fall back to the original recommendation
            Booking booking = paymentDetailsManager.getRecommendation();
            offerInfo.setAmount(booking.getAmount());
            offerInfo.setId(booking.getId());
        } else {
            Amounts amounts = new Amounts();
            amounts.setDoubleAmounts(fareFamily.getAmounts());
            offerInfo.setAmount(amounts);
            offerInfo.setId(fareFamily.getRecommendationId());
        }
        paymentDetailsManager.updatePaymentDetails(offerInfo);
    }

}
