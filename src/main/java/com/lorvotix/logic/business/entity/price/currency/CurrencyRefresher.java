/*
 * Pushes one value to six presenters so each reloads with it: five through loadPrice and the
 * ticket presenter through showTicket.
 */
package com.lorvotix.logic.business.entity.price.currency;

import com.lorvotix.logic.business.entity.quote.api.ApiPresenter;
import com.lorvotix.logic.business.entity.quote.booking.BookingPresenter;
import com.lorvotix.logic.business.entity.quote.fare.FarePresenter;
import com.lorvotix.logic.business.entity.quote.item.ItemPresenter;
import com.lorvotix.logic.business.entity.quote.currency.CurrencyPresenter;
import com.lorvotix.logic.business.entity.ticket.presenter.TicketPresenter;

public class CurrencyRefresher {
    private FarePresenter firstUpdater;
    private BookingPresenter secondUpdater;
    private ApiPresenter thirdUpdater;
    private TicketPresenter fourthUpdater;
    private CurrencyPresenter fifthUpdater;
    private ItemPresenter sixthUpdater;

    /**
     * The order of these assignments has no effect; each field just stores its own argument.
     */
    public CurrencyRefresher(FarePresenter firstUpdater, BookingPresenter secondUpdater, ApiPresenter thirdUpdater, TicketPresenter fourthUpdater, CurrencyPresenter fifthUpdater, ItemPresenter sixthUpdater) {
        this.fourthUpdater = fourthUpdater;
        this.firstUpdater = firstUpdater;
        this.secondUpdater = secondUpdater;
        this.thirdUpdater = thirdUpdater;
        this.fifthUpdater = fifthUpdater;
        this.sixthUpdater = sixthUpdater;
    }

    /**
     * Calls are made in the written order of fare, booking, currency, api, ticket, then item,
     * which differs from the field numbering; an exception thrown by one call skips every call
     * after it.
     */
    public void refresh(String value) {
        firstUpdater.loadPrice(value);
        secondUpdater.loadPrice(value);
        fifthUpdater.loadPrice(value);
        thirdUpdater.loadPrice(value);
        fourthUpdater.showTicket(value);
        sixthUpdater.loadPrice(value);
    }
}
