/*
 * Loads passenger–seat pairs from PairSupplier off the main thread and sends the outcome to an
 * attached PairView. attachView must run before loadPairs, because view is lateinit and is read at
 * once. The result observer is kept in disposable, which getDisposable hands to DisposableHolder.
 * Reading it before loadPairs has run throws, since that field is also lateinit.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.business.BusinessException
import com.lorvotix.logic.business.DisposableHolder
import com.lorvotix.logic.business.callbacks.ContentProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class PairPresenter (private val pairSupplier: PairSupplier) : DisposableHolder<PairPresenter.PairView> {

    private lateinit var view: PairView
    private lateinit var disposable : DisposableSingleObserver<List<PassengerSeatPair>>

    override fun destroy(){
        super.destroy()
    }

    override fun getDisposable(): Disposable? {
        return disposable
    }

    fun loadPairs() {
        view.showContent()
        // The body of supply's create, including the passenger and seat-map loads, runs on an io
        // thread, and the callbacks arrive on the main thread.
        disposable = pairSupplier.supply().observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()).subscribeWith(object : DisposableSingleObserver<List<PassengerSeatPair>>() {
            override fun onSuccess(o: List<PassengerSeatPair>) {
                showLoadedPairs(o)
            }

            fun showLoadedPairs(pairList: List<PassengerSeatPair>) {
                view.hideProgress()
                // An empty list, for example when there are no non-infant passengers, shows the
                // empty state.
                if (pairList.isNotEmpty()) {
                    view.showPairs(pairList)
                } else {
                    view.showEmpty()
                }
            }

            override fun onError(e: Throwable) {
                view.hideProgress()
                // Only BusinessException messages reach the user; any other error is shown as the
                // empty state.
                if (e is BusinessException){
                    view.showError(e.message!!)
                } else {
                    view.showEmpty()
                }
            }

        }) as DisposableSingleObserver<List<PassengerSeatPair>>
    }

    fun attachView (view : PairView){
        this.view = view
    }

    interface PairView : ContentProgressView {
        fun showError(message : String)
        fun showPairs(pairs : List<PassengerSeatPair>)
        fun showEmpty()
    }
}
