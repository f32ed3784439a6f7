/*
 * Pushes the loader's items for route 0 straight to a listener, with no filter check in between.
 */
package com.lorvotix.logic.search.airports.direct;

public class DirectItemsNotifier {
    private DirectItemsListener listener;
    private DirectItemsLoader loader;

    public DirectItemsNotifier(DirectItemsLoader loader){
        this.loader = loader;
    }

    public void setListener(DirectItemsListener listener){
        this.listener = listener;
    }

    /**
     * Call setListener first: the listener starts null, and the call then throws after loadItems
     * has run.
     */
    public void notifyListener(){
        listener.showArrivalOneWay(loader.loadItems());
    }
}
