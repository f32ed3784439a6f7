/*
 * Fetches a price string from QuoteBuilder on the io scheduler and hands the result to the
 * attached view on the Android main thread. A success is shown as a price and a failure as its
 * localized message. Both view and disposable are lateinit. So attachView must run before a result
 * arrives, and subscribe must run before getDisposable, or the access throws.
 */
package com.lorvotix.logic.business.entity.quote.provider

import com.lorvotix.logic.business.DisposableHolder
import com.lorvotix.logic.business.callbacks.ErrorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SeatPricePresenter(private val seatPriceProvider: QuoteBuilder) :
    DisposableHolder<SeatPricePresenter.SeatPriceView> {
    private lateinit var view: SeatPriceView
    private lateinit var disposable: DisposableSingleObserver<String>

    fun attachView(view: SeatPriceView) {
        this.view = view
    }

    /**
     * Each call stores the new observer in disposable, replacing the one held before.
     */
    fun subscribe() {
        disposable = seatPriceProvider.providePrice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<String>() {
                override fun onSuccess(value: String) {
                    view!!.showPrice2(value)
                }

                override fun onError(e: Throwable) {
                    view!!.showError(e.localizedMessage)
                }
            })
    }

    override fun getDisposable(): Disposable {
        return disposable
    }

    interface SeatPriceView : ErrorView {
        fun showPrice2(price: String?)
    }
}
