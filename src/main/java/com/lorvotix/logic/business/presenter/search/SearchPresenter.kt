/*
 * Drives a search screen: it checks connectivity, shows progress, validates the route and, only
 * when valid, subscribes to the search completable from local storage. The view must be attached
 * before search is called, since it is a lateinit property and otherwise throws. Each validation
 * failure hides progress and triggers a different view call, while the completable's outcome goes
 * to one observer kept in a field, which cancel disposes.
 */
package com.lorvotix.logic.business.presenter.search

import com.lorvotix.logic.airline.NetworkChecker
import com.lorvotix.logic.business.DisposableHolder
import com.lorvotix.logic.business.database.model.SearchModel
import com.lorvotix.logic.business.entity.search4.LocalStorage
import com.lorvotix.logic.business.entity.validation.RouteValidator
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

class SearchPresenter(
        private val sessionSupplier: LocalStorage,
        private val searchModelValidator: RouteValidator,
        private val network: NetworkChecker) :
        DisposableHolder<ScreenContract.MainScreen> {

    /**
     * Holds the observer of the latest search; getDisposable returns it, so cancel and destroy act
     * only on this one.
     */
    private var observer: DisposableCompletableObserver? = null

    private lateinit var view: ScreenContract.MainScreen

    override fun getDisposable(): Disposable? = observer

    fun cancel() = DisposableHolder.Disposer.dispose(this)

    fun attachView(view: ScreenContract.MainScreen) {
        this.view = view
    }

    fun search(searchModel: SearchModel, message: String) {
        if(network.isOnline) {
            view.showProgress(message)
            // A new observer replaces the field on each online search, before validation runs.
            observer = object : DisposableCompletableObserver() {
                override fun onError(throwable: Throwable) {
                    view.hideProgress()
                    // An error whose localized message is "exception", ignoring case, offers a
                    // retry; any other error shows its message.
                    if("exception".equals(throwable.localizedMessage, ignoreCase = true)) {
                        view.showRetryDialog()
                    } else {
                        view.showError(throwable.localizedMessage)
                    }
                }

                override fun onComplete() {
                    view.hideProgress()
                    view.showLoading()
                }
            }
            searchModelValidator.validateRoutes(searchModel, object : RouteValidator.RouteValidationListener {
                // A missing origin airport leads to showContent, a missing destination to
                // hideContent, identical airports to showEmpty and a missing date to refresh.
                override fun onFromAirportMissing() {
                    view.hideProgress()
                    view.showContent()
                }

                override fun onToAirportMissing() {
                    view.hideProgress()
                    view.hideContent()
                }

                override fun onSameAirports() {
                    view.hideProgress()
                    view.showEmpty()
                }

                override fun onDateMissing() {
                    view.hideProgress()
                    view.refresh()
                }

                override fun onAllValid() {
                    // The field is only ever assigned non-null observers, and one was set above,
                    // so the assertion holds.
                    sessionSupplier.searchObservable(searchModel).subscribe(observer!!)
                }

            })
        } else {
            // Offline, nothing is validated or subscribed and no progress is shown.
            view.showNoInternetError()
        }
    }
}
