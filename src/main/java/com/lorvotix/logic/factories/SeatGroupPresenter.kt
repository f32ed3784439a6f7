/*
 * Loads seat groups for one passenger through SeatGroupLoader and reports them to an attached
 * SeatGroupView. attachView must come before loadGroups, because view is lateinit. disposable
 * stays null until the first load, so getDisposable returns null until then. Each load replaces
 * the stored observer.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.business.BusinessException
import com.lorvotix.logic.business.DisposableHolder
import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.callbacks.ErrorView
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import ua.lorvotix.api.models.avia.Passenger

class SeatGroupPresenter (private val groupObservable : SeatGroupLoader) : DisposableHolder<SeatGroupPresenter.SeatGroupView> {

    private lateinit var view : SeatGroupView
    private var disposable : DisposableSingleObserver<List<SeatGroup>>? = null

    override fun getDisposable(): Disposable? {
        return disposable
    }

    override fun destroy(){
        super.destroy()
    }

    fun loadGroups(selectedPassenger: Passenger){
        view.showContent()
        // No scheduling is added here, because SeatGroupLoader already subscribes on io and
        // observes on the main thread.
        disposable = groupObservable.load(selectedPassenger).subscribeWith(object  : DisposableSingleObserver<List<SeatGroup>>() {
            override fun onSuccess(o: List<SeatGroup>) {
                showLoadedGroups(o)
            }

            fun showLoadedGroups(t: List<SeatGroup>) {
                view.showGroups(t)
                view.hideProgress()
            }

            override fun onError(e: Throwable) {
                view.hideProgress()
                // A BusinessException's message goes to showError2. Any other error, such as the
                // IllegalStateException raised when there are no seat maps, calls showError with
                // an empty string.
                if (e is BusinessException){
                    view.showError2(e.message!!)
                } else {
                    view.showError("")
                }

            }
        }) as DisposableSingleObserver<List<SeatGroup>>?
    }

    fun attachView(view : SeatGroupView){
        this.view = view
    }

    interface SeatGroupView : ErrorView, ContentProgressView {
        fun showGroups(groups: List<SeatGroup>)
        fun showError2(message: String)
    }
}
