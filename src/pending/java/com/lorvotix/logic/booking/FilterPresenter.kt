package com.lorvotix.logic.booking

import a.b.d.f_2
import a.b.v
import a.b.y
import com.lorvotix.logic.cart.CartService
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter
import com.lorvotix.logic.avia.stats.AviaStats
import com.lorvotix.logic.avia.stats.AviaStatsProvider

class FilterPresenter(
        private val filter: CartService, private val filterTotal: AviaStatsProvider) {

    /**
     * Stays null until setView is called; a result arriving before that is dropped.
     */
    private var view: BookingCallback? = null

    fun setView(view: BookingCallback) {
        this.view = view
    }

    fun applyCriteria(criteria: RouteFilter) {
        v.a(y<AviaStats> { emitter ->
            filter.addItem(criteria)
            // Summarized after addItem in the same emission, so the totals include the criteria
            // just added.
            emitter.a(filterTotal.summarizeOffers())
        })
                .b(a.b.i.a_2.b())
                .a(a.b.a.b.a_2.a())
                .a(f_2<AviaStats> { result ->
                    view?.onBookingReady(result)
                })
    }
}
