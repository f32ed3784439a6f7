/*
 * Pushes resolver output to a view; setView must be called before notifyView, since view is
 * dereferenced without a null check.
 */
package com.lorvotix.logic.booking.airlines;

public class AirlineItemsNotifier {

    private AirlineItemsResolver resolver;
    private AirlineItemsView view;

    AirlineItemsNotifier(AirlineItemsResolver resolver) {
        this.resolver = resolver;
    }

    public void setView(AirlineItemsView view) {
        this.view = view;
    }

    public void notifyView() {
        view.showItems(resolver.resolve());
    }
}
