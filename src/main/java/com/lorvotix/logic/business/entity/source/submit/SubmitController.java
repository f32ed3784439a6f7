/*
 * Sends the active insurance product, if any, for a booking locator and then signals completion.
 * submit reads the product from PaymentDetailsManager. With no product it completes at once;
 * otherwise it passes the product to SubmitRequest and completes once the response arrives,
 * whether the call succeeded or failed.
 */
package com.lorvotix.logic.business.entity.source.submit;

import com.lorvotix.logic.payment.PaymentDetailsManager;

import ua.lorvotix.api.models.products.ProductCache;

public class SubmitController {

    public interface SubmitCompletion {
        void onComplete();
    }

    private SubmitRequest request;

    private PaymentDetailsManager tripStore;

    public SubmitController(SubmitRequest request, PaymentDetailsManager tripStore) {
        this.request = request;
        this.tripStore = tripStore;
    }

    public void submit(String locator, final SubmitCompletion completion) {

        final ProductCache product = tripStore.findActiveInsurance();
        if(product == null) {
            complete(completion);
        } else {
            request.submit(product, locator, new SubmitRequest.SubmitCallback() {
                @Override
                public void onSuccess() {
                    complete(completion);
                }

                @Override
                public void onError(String message) {
                    // The error message is dropped, so callers learn only that the step has ended.
                    complete(completion);
                }
            });
        }

    }

    /**
     * A null completion is allowed and ignored.
     */
    void complete(SubmitCompletion completion) {
        if(completion != null) {
            completion.onComplete();
        }
    }

}
