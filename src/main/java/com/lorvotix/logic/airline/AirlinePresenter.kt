/*
 * Loads an airline through AirlineRepository and hands its name to the attached view on the main
 * thread, showing the raw code instead when loading fails. The latest subscription is exposed
 * through getDisposable so its owner can dispose it.
 */
package com.lorvotix.logic.airline

import io.reactivex.observers.DisposableSingleObserver
import com.lorvotix.logic.business.DisposableHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ua.lorvotix.api.models.avia.Airline

class AirlinePresenter(private val provider: AirlineRepository) : DisposableHolder<AirlinePresenter.AirlineView> {

    interface AirlineView {
        fun showAirlineName(name: String)
    }

    /**
     * Set by attachView, which must run before a load completes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: AirlineView
    private var disposable: DisposableSingleObserver<Airline>? = null

    fun loadAirline(code: String) {
        disposable = provider.getAirline(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Airline>() {
                    override fun onSuccess(airline: Airline) {
                        view.showAirlineName(airline.name)
                    }

                    override fun onError(e: Throwable) {
                        view.showAirlineName(code)
                    }
                })
    }

    fun attachView(view: AirlineView) {
        this.view = view
    }

    override fun getDisposable(): Disposable? {
        return disposable
    }
}
