/*
 * Deletes a loyalty card by id through LoyaltyRequest. When the server reports result code "0", it
 * replaces the card list in BonusesRepository with the list the reply carries. Any other code
 * shows the reply's description via showError3, and a failed request shows its localized message.
 * Call setView before deleteCard, because deleteCardView is lateinit.
 */
package com.lorvotix.logic.bonuscards

import io.reactivex.functions.Consumer
import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.bonuses.BonusesRepository
import ua.lorvotix.api.models.loyalty.CardResponse
import ua.lorvotix.api.models.loyalty.Card

class DeleteCardPresenter(
        private val request: LoyaltyRequest,
        private val storage: BonusesRepository
) {

    lateinit var deleteCardView: DeleteCardView

    fun setView(view: DeleteCardView) {
        deleteCardView = view
    }

    fun deleteCard(cardId: String) {
        deleteCardView.showContent()
        request.deleteCard(cardId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<CardResponse> {
                    // Success is judged by the result code, not by a non-empty data list. So an
                    // empty list returned after deleting the last card is still stored.
                    if (it.response.result.code == "0") {
                        // no error
                        storeCards(it.response.data)
                        deleteCardView.hideProgress()
                        deleteCardView.showDeleted()
                    } else {
                        // error
                        deleteCardView.hideProgress()
                        deleteCardView.showError3(it.response.result.description)
                    }
                }, Consumer<Throwable> { error ->
                    deleteCardView.hideProgress()
                    deleteCardView.showError(error.localizedMessage)
                })
    }

    /**
     * Writes the loaded settings object back with only cardList changed.
     */
    private fun storeCards(cards: ArrayList<Card>) {
        val currSession = storage.settings
        currSession.cardList = cards
        storage.settings = currSession
    }

    interface DeleteCardView : ErrorView, ContentProgressView {
        fun showError3(s: String)

        fun showDeleted()
    }
}
