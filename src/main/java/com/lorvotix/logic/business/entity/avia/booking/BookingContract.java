/*
 * Pairs the booking screen's callbacks, which receive progress, errors, closing and either offered
 * products or an empty state, with Starter, whose onDone begins the booking flow.
 */
package com.lorvotix.logic.business.entity.avia.booking;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ContentProgressView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;

import ua.lorvotix.api.models.products.ProductCache;

public interface BookingContract {
    interface BookingView extends ErrorCallback, ContentProgressView, ClosableView {

        void showResult(ProductCache products);

        void showEmpty();
    }

    interface Starter {

        void onDone();
    }
}
