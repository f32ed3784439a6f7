/*
 * Chooses which pair of strings to show on the RouteView. When AuthChecker reports an auth key, it
 * passes the stored token and the payment details' locator to showRoute; otherwise it passes the
 * session's order number and then the payment details' id to showReturnRoute.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.fareconditions.source.AuthChecker;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.payment.PaymentDetailsManager;

public class SearchRoutePresenter {

    private TokenStorage departure;
    private PaymentDetailsManager settings;
    private RouteView view;
    private SessionStorage history;
    private AuthChecker roundTrip;

    public SearchRoutePresenter(TokenStorage departure,
                                PaymentDetailsManager settings,
                                SessionStorage history,
                                AuthChecker roundTrip) {
        this.departure = departure;
        this.settings = settings;
        this.history = history;
        this.roundTrip = roundTrip;
    }

    public void setView(RouteView view) {
        this.view = view;
    }

    /**
     * setView must be called first, because view is used without a null check; each call reads the
     * storages again, so the result reflects their current contents.
     */
    public void refreshRoute() {
        if (roundTrip.hasAuthKey()) {
            String token = departure.getToken();
            String route = settings.getPaymentDetails().getLocator();
            view.showRoute(token, route);
        } else {
            String outbound = settings.getPaymentDetails().getId();
            String inbound = history.readSession().getOrderNumber();
            view.showReturnRoute(inbound, outbound);
        }
    }
}
