/*
 * Wraps one BookingOrder, exposed only through getResponse; the class itself never assigns the
 * field.
 */
package com.lorvotix.logic.business.flow.wrapper;

import ua.lorvotix.api.models.avia.BookingOrder;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ResponseWrappers {

    class ResponseHolder {
        private BookingOrder response;

        public BookingOrder getResponse() {
            return response;
        }
    }
}
