/*
 * Pushes the loader's items for route 1 straight to a listener, with no filter check in between.
 */
package com.lorvotix.logic.search.airports.connecting;

public class ConnectingItemsNotifier {
    private ConnectingItemsListener listener;
    private ConnectingItemsLoader loader;

    public ConnectingItemsNotifier(ConnectingItemsLoader loader){
        this.loader = loader;
    }

    public void setListener(ConnectingItemsListener listener){
        this.listener = listener;
    }

    /**
     * Call setListener first: the listener starts null, and the call then throws after loadItems
     * has already run.
     */
    public void notifyListener(){
        listener.showArrivalRoundTrip(loader.loadItems());
    }
}
