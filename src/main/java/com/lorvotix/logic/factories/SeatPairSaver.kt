/*
 * Saves one passenger–seat pair at a time through PaymentSaver, running the write on an io thread
 * and observing the result on the main thread.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.business.DisposableHolder
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

class SeatPairSaver (private val saver : PaymentSaver) : DisposableHolder<Any>{

    private var subscription : DisposableCompletableObserver? = null

    override fun destroy(){
        super.destroy()
    }

    fun save(passengerSeatPair: PassengerSeatPair) {
        // Each call replaces subscription, so getDisposable, and through it DisposableHolder, sees
        // only the latest save. subscribeWith returns the SaveObserver itself, which is why the
        // cast holds.
        subscription = saver.save(passengerSeatPair).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(SaveObserver() as CompletableObserver) as DisposableCompletableObserver
    }

    override fun getDisposable(): Disposable? {
        return subscription
    }


    class SaveObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            // success
        }

        override fun onError(e: Throwable) {
            // failure
        }
    }
}
