/*
 * Loads the transaction list through LoyaltyRequest and tells the TransactionsView whether to show
 * the list, an empty state or an error, with results observed on the Android main thread. setView
 * must be called first, because transactionsView is lateinit.
 */
package com.lorvotix.logic.bonuscards

import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.callbacks.ErrorView
import io.reactivex.android.schedulers.AndroidSchedulers
import ua.lorvotix.api.models.loyalty.Transaction

class TransactionsPresenter(private val request: LoyaltyRequest) {

    lateinit var transactionsView: TransactionsView
    fun getView() = transactionsView
    fun setView(view: TransactionsView) {
        this.transactionsView = view
    }

    fun loadTransactions() {
        getView().showContent()
        request.loadTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactionsResponce ->
                    getView().hideProgress()
                    // An empty list shows the empty state instead of an empty list, and both
                    // branches hide progress first.
                    if (transactionsResponce.response.data.transaction_list.isNotEmpty()) {
                        getView().showTransactions(transactionsResponce.response.data.transaction_list)
                    } else {
                        getView().showEmpty()
                    }
                }, {
                    throwable ->
                    getView().hideProgress()
                    // A failed request reaches this handler and shows the throwable's localized
                    // message.
                    getView().showError(throwable.localizedMessage)
                })
    }

    interface TransactionsView : ErrorView, ContentProgressView {
        fun showTransactions(transactions: ArrayList<Transaction>)
        fun showEmpty()
    }

}
