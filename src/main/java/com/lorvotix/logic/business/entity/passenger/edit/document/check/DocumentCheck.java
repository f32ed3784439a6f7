package com.lorvotix.logic.business.entity.passenger.edit.document.check;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import ua.lorvotix.api.contracts.OfferInfo;
import ua.lorvotix.api.models.avia.Booking;

/**
 * Decides whether the current offer's document requirement passes DocumentValidator. An offer that
 * is not a Booking is never validated and always counts as valid.
 */
class DocumentCheck {

    private PaymentDetailsManager source;
    private DocumentValidator validator;

    DocumentCheck(PaymentDetailsManager source, DocumentValidator validator) {
        this.source = source;
        this.validator = validator;
    }

    void check(ResultListener resultListener) {
        boolean valid;
        OfferInfo offer = source.getPaymentDetails();
        if (offer instanceof Booking) {
            Booking b = (Booking) offer;
            String documentRequired = b.getPassportRequired();
            valid = validator.isValidDocument(documentRequired);
        } else {
            valid = true;
        }
        // The listener is called synchronously, once per check() call, before check() returns.
        resultListener.onResult(valid);
    }

    public interface ResultListener {
        void onResult(boolean valid);
    }
}
