/*
 * Sends the listener the direct items chosen by DirectRouteResolver, which prefers a set filter.
 * Call setListener before notifyListener, since the listener starts null.
 */
package com.lorvotix.logic.search.airports.direct;

public class DirectItemsPresenter {
    private DirectItemsListener listener;
    private DirectRouteResolver resolver;

    DirectItemsPresenter(DirectRouteResolver resolver){
        this.resolver = resolver;
    }

    public void setListener(DirectItemsListener listener){
        this.listener = listener;
    }

    public void notifyListener(){
        listener.showArrivalOneWay(resolver.resolveItems());
    }
}
