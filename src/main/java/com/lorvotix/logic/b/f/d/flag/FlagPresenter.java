/*
 * Reads the cart's current ticket filters from CartService, lets FlagResolver decide whether the
 * flag is set, and pushes the answer to the callback. setFlagCallback must be called first.
 */
package com.lorvotix.logic.b.f.d.flag;

import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.cart.CartService;

import java.util.List;

public class FlagPresenter {
    private FlagResolver flagResolver;
    private CartService listSource;
    private FlagCallback resolver;

    public FlagPresenter(CartService listSource, FlagResolver flagResolver) {
        this.listSource = listSource;
        this.flagResolver = flagResolver;
    }


    public void applyFlag() {
        List<RouteFilter> tickets = listSource.getItems();

        boolean isFlagged = flagResolver.hasFlag(tickets);

        // The callback runs synchronously, inside applyFlag.
        resolver.onFlag(isFlagged);
    }


    public void setFlagCallback(FlagCallback callback) {
        this.resolver = callback;
    }

}
