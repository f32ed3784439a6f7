/*
 * Resolves the selected transfer modes by reading the cart's route filters from CartController and
 * locating a TransfersFilter with FilterFinder.
 */
package com.lorvotix.logic.b.f.d.options;

import com.lorvotix.logic.business.entity.filter.TransfersFilter;
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter;
import com.lorvotix.logic.business.entity.filter.finder.FilterFinder;
import com.lorvotix.logic.cart.CartController;

import java.util.ArrayList;
import java.util.List;

class OptionsResolver {
    private CartController flagSource;
    private FilterFinder lookup;

    OptionsResolver(CartController flagSource, FilterFinder flagResolver) {
        this.flagSource = flagSource;
        this.lookup = flagResolver;
    }

    public List<TransfersFilter.TransferMode> resolveOptions() {
        List<TransfersFilter.TransferMode> options;

        // Items come from CartController here, unlike the CartService that FlagPresenter reads.
        List<RouteFilter> tickets = flagSource.getItems();

        TransfersFilter transfersFilter = lookup.findOfType(tickets, TransfersFilter.class);

        // Uses the filter's own list when one is found. Otherwise it builds a new list with only
        // ANY, so the fallback path always yields a non-empty list.
        if(transfersFilter != null){
            options = transfersFilter.getTransferModes();
        } else {
            options = new ArrayList<>();
            options.add(TransfersFilter.TransferMode.ANY);
        }

        return options;
    }
}
