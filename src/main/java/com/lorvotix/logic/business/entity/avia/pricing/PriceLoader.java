/*
 * Supplies the insurance offers for a session and passenger list, trying three sources in order
 * and reporting through PriceLoaderCallback. A hit in the payment details or in the insurance
 * store answers synchronously. Only a miss in both sends a server calculation. Its products are
 * saved back to the store under the same session, offer and passengers, so a repeated call with
 * those arguments can be served from the store.
 */
package com.lorvotix.logic.business.entity.avia.pricing;

import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.avia.calculation.PriceCalculator;
import com.lorvotix.logic.business.entity.insurance.cache.InsuranceStore;
import com.lorvotix.logic.business.entity.insurance.cache.SharedPrefsInsuranceStore;
import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;

public class PriceLoader {

    /**
     * Typed as the store interface, though the constructor accepts only the shared-preferences
     * implementation.
     */
    private InsuranceStore priceSource;
    private PriceCalculator calculator;
    private SessionConfig session;
    private PaymentDetailsManager cache;

    public PriceLoader(SessionConfig session, PaymentDetailsManager cache, SharedPrefsInsuranceStore priceSource, PriceCalculator calculator) {
        this.session = session;
        this.calculator = calculator;
        this.priceSource = priceSource;
        this.cache = cache;
    }

    void loadPrice(final String sessionId, final Passenger[] passengers, final PriceLoaderCallback callback) {
        // Insurance already attached to the payment details is used as is; otherwise the stored result, then the server
        ProductCache insurance = cache.getInsurance();
        // A null insurance, a null product list and an empty list all count as a miss.
        if (insurance == null || insurance.getProductList() == null || insurance.getProductList().isEmpty()) {
            OfferInfo offerInfo = cache.getPaymentDetails();
            // The offer id serves as the request's recommendation id and as part of the store
            // lookup; it is null when no payment details are held.
            final String offer;
            if (offerInfo != null) {
                offer = offerInfo.getId();
            } else {
                offer = null;
            }

            ProductCache product = priceSource.calculate(sessionId, offer, passengers);
            if (product != null) {
                callback.onSuccess(product);
            } else {
                calculator.requestCalculation(session, sessionId, offer, passengers, new PriceCalculator.CalculationListener() {
                    @Override
                    public void onSuccess(String message) {
                        // Result codes that the calculator reports through onSuccess or onMessage
                        // still mean no products here, so their description is passed on as error
                        // text.
                        callback.onFailure(message);
                    }

                    @Override
                    public void onMessage(String message) {
                        callback.onFailure(message);
                    }

                    @Override
                    public void onCalculated(ProductCache product) {
                        priceSource.save(sessionId, offer, passengers, product);
                        callback.onSuccess(product);
                    }

                    @Override
                    public void confirmWithDetails(String s, String s2) {
                        // Failures with a server code, or with none at all, end in the
                        // message-less onFailure, which PricingInteractor shows as an empty state.
                        callback.onFailure();
                    }

                    @Override
                    public void confirm() {
                        callback.onFailure();
                    }
                });
            }
        } else {
            callback.onSuccess(insurance);
        }

    }

    public interface PriceLoaderCallback extends ErrorCallback {
        void onSuccess(ProductCache product);

        void onFailure();
    }
}
