/*
 * Applies a route filter and delivers updated offer statistics to the booking view. applyCriteria
 * adds the criteria to CartService and then summarizes offers with AviaStatsProvider on an io
 * thread, so the summary reflects the newly added filter. The result reaches the view on the main
 * thread.
 */
package com.lorvotix.logic.booking

import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import com.lorvotix.logic.cart.CartService
import com.lorvotix.logic.business.entity.filter.rule.RouteFilter
import com.lorvotix.logic.avia.stats.AviaStats
import com.lorvotix.logic.avia.stats.AviaStatsProvider

class FilterPresenter(
        private val filter: CartService, private val filterTotal: AviaStatsProvider) {

    /**
     * The view is nullable, so results that arrive before setView is called are dropped.
     */
    private var view: BookingCallback? = null

    fun setView(view: BookingCallback) {
        this.view = view
    }

    fun applyCriteria(criteria: RouteFilter) {
        Single.create(SingleOnSubscribe<AviaStats> { emitter ->
            filter.addItem(criteria)
            emitter.onSuccess(filterTotal.summarizeOffers())
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<AviaStats> { result ->
                    view?.onBookingReady(result)
                })
    }
}
