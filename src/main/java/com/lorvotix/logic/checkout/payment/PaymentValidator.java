/*
 * Checks the payment input held in PaymentOptions.extraParams and reports to a Listener. Full card
 * data gets number, CVV, expiry and holder checks. Any other data is treated as CVV-only, as for a
 * stored token. Each failed field triggers its own callback, and onValid fires only when every
 * check passed.
 */
package com.lorvotix.logic.checkout.payment;

import com.lorvotix.logic.business.log.CardValidator;
import com.lorvotix.logic.payment2.PaymentOptions;
import com.lorvotix.logic.checkout.payment.data.CardPaymentData;
import com.lorvotix.logic.checkout.payment.data.CvvPaymentData;

public class PaymentValidator {

    private PaymentOptions state;

    PaymentValidator(PaymentOptions state) {
        this.state = state;
    }

    /**
     * Anything that is not CardPaymentData is cast to CvvPaymentData, so another PaymentData
     * subtype would throw ClassCastException. A null extraParams passes the cast and fails at
     * getCvv.
     */
    public void validate(Listener listener) {
        if (state.extraParams instanceof CardPaymentData) {
            validateCard((CardPaymentData) state.extraParams, listener);
        } else {
            validateCvv((CvvPaymentData) state.extraParams, listener);
        }
    }

    /**
     * The checks do not stop at the first failure, so one call can report several invalid fields.
     * valid is cleared by each failure and gates onValid.
     */
    private void validateCard(CardPaymentData cardData, Listener listener) {
        boolean valid = true;
        boolean isNumberValid;

        String number = cardData.getNumber();
        isNumberValid = CardValidator.isLuhnValid(number);
        if (!isNumberValid) {
            listener.onCardNumberInvalid(number);
            valid = false;
        }

        String cvv = cardData.getCvv();
        boolean isCvvValid = CardValidator.isCvvValid(cvv);
        if (!isCvvValid) {
            listener.onCvvInvalid(cvv);
            valid = false;
        }

        String expMonth = cardData.getExpMonth();
        String expYear = cardData.getExpYear();
        boolean isExpiryValid = CardValidator.isExpiryValid(expMonth, expYear);
        if (!isExpiryValid) {
            // The listener gets month and year joined by a dot. For example, "07" and "25" become
            // "07.25".
            listener.onExpiryInvalid(expMonth + "." + expYear);
            valid = false;
        }

        String holder = cardData.getHolder();
        boolean isHolderValid = CardValidator.isNonEmpty(holder);
        if (!isHolderValid) {
            listener.onHolderInvalid(holder);
            valid = false;
        }
        if (valid) {
            listener.onValid();
        }
    }

    private void validateCvv(CvvPaymentData cvvData, Listener listener) {
        boolean valid = true;

        String cvv = cvvData.getCvv();
        // The null test comes first so isEmpty and length are never called on null. Exactly three
        // characters are required: "12" and "1234" both fail.
        if (cvv == null || cvv.isEmpty() || cvv.length() != 3) {
            listener.onCvvInvalid(cvv);
            valid = false;
        }
        if (valid) {
            listener.onValid();
        }
    }


    public interface Listener {
        void onCardNumberInvalid(String number);

        void onCvvInvalid(String cvv);

        void onExpiryInvalid(String date);

        void onHolderInvalid(String holder);

        void onValid();
    }
}
