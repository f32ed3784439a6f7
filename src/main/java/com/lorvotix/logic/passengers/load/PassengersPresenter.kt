/*
 * Loads passengers through PassengerSupplier and reports progress, the list or an error to the
 * attached PassengersView on the Android main thread. loadPassengers stores its subscription so
 * DisposableHolder can dispose it. setView must run before loadPassengers, because view is
 * lateinit.
 */
package com.lorvotix.logic.passengers.load

import com.lorvotix.logic.business.DisposableHolder
import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.business.callbacks.MessageProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import ua.lorvotix.api.models.avia.Passenger

class PassengersPresenter(private val userPassengersSupplier: PassengerSupplier) : DisposableHolder<PassengersPresenter.PassengersView> {
    /**
     * Holds the latest subscription so DisposableHolder can dispose it. Calling getDisposable()
     * before loadPassengers throws, because the field is still uninitialized.
     */
    private lateinit var disposable: DisposableSingleObserver<List<Passenger>>
    private lateinit var view: PassengersView

    override fun getDisposable(): Disposable = disposable

    fun loadPassengers(message: String) {
        view.showProgress(message)
        // subscribeOn(Schedulers.io()) makes the create block, and so the enqueue, start on an io
        // thread, and observeOn brings both observer callbacks back to the main thread.
        disposable = userPassengersSupplier
                .fetchPassengers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSingleObserver<List<Passenger>>() {
                    override fun onSuccess(t: List<Passenger>) {
                        view.hideProgress()
                        view.showPassengers(t)
                    }

                    override fun onError(e: Throwable) {
                        view.hideProgress()
                        // Errors from PassengerSupplier arrive here, including the ones built from
                        // the API description or the HTTP status message.
                        view.showError(e.localizedMessage)
                    }
                })
    }

    fun setView(view: PassengersView) {
        this.view = view
    }

    interface PassengersView : ErrorView, MessageProgressView {
        fun showPassengers(passengers: List<Passenger>)
    }
}
