/*
 * Sends the listener the connecting items chosen by ConnectingRouteResolver, which prefers a set
 * filter over items loaded from offers. Call setListener before notifyListener, since the listener
 * starts null.
 */
package com.lorvotix.logic.search.airports.connecting;

public class ConnectingItemsPresenter {
    private ConnectingItemsListener listener;
    private ConnectingRouteResolver resolver;

    ConnectingItemsPresenter(ConnectingRouteResolver resolver){
        this.resolver = resolver;
    }

    public void setListener(ConnectingItemsListener listener){
        this.listener = listener;
    }

    public void notifyListener(){
        listener.showArrivalRoundTrip(resolver.resolveItems());
    }
}
