/*
 * Shows the loyalty client's id and bonus amount. When NetworkChecker reports online,
 * loadClientData fetches the data from the server. Otherwise it falls back to the ClientSession
 * stored in BonusesRepository, and shows the empty state if that session has no client id. A
 * server reply with a client id is saved as a new ClientSession, so the offline path later shows
 * the last fetched values. Call setView first, because clientDataView is lateinit.
 */
package com.lorvotix.logic.bonuscards

import io.reactivex.functions.Consumer
import com.lorvotix.logic.airline.NetworkChecker
import com.lorvotix.logic.business.callbacks.ContentProgressView
import com.lorvotix.logic.business.entity.Listener
import com.lorvotix.logic.bonuses.BonusesRepository
import ua.lorvotix.api.models.client.ClientSession
import ua.lorvotix.api.models.loyalty.ClientResponse
import ua.lorvotix.api.models.loyalty.Card

class BonusClientDataPresenter(
        private val request: LoyaltyRequest,
        private val bonusesStorage: BonusesRepository,
        private val network: NetworkChecker
) {

    lateinit var clientDataView: ClientDataView

    fun setView(clientDataView: ClientDataView) {
        this.clientDataView = clientDataView
    }

    fun loadClientData() {
        clientDataView.showContent()
        // The stored settings are read before the online check, but they are only used on the
        // offline path.
        val bonusesSettings = bonusesStorage.settings
        if (network.isOnline()) {
            loadBonusesFromServer()
        } else {
            // offline
            if (bonusesSettings != null && bonusesSettings.clientId.isNotEmpty()) {
                clientDataView.hideProgress()
                clientDataView.showClientData(bonusesSettings.clientId,
                        bonusesSettings.amount)
            } else {
                clientDataView.hideProgress()
                clientDataView.showEmptyState()
            }
        }
    }

    private fun loadBonusesFromServer() {
        request.loadClientData()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<ClientResponse> {
                    clientDataView.hideProgress()
                    val clientData = it.response.data
                    // A null client id becomes an empty string and leads to the empty state.
                    val clientId = clientData.lp_client_id ?: ""
                    if (clientId.isNotEmpty()) {
                        val bonusMap = clientData.lp_bonus_ammount ?: HashMap<String, Double>()
                        val bonusList = ArrayList(bonusMap.values)
                        // Only the first value in the bonus map's iteration order is used,
                        // whatever its currency key. For example, a map whose only value is 120.0
                        // gives 120.0, and an empty or null map gives 0.0.
                        val amount: Double = if (bonusList.isNotEmpty()) bonusList[0] else 0.0
                        // This replaces the stored settings as a whole, so any field that
                        // buildBonuses does not set starts from ClientSession's defaults.
                        bonusesStorage.settings = buildBonuses(clientId,
                                amount, clientData.lp_card_list)
                        clientDataView.showClientData(clientData.lp_client_id!!, amount)
                    } else {
                        clientDataView.showEmptyState()
                    }
                }, Consumer<Throwable> { throwable ->
                    clientDataView.hideProgress()
                    clientDataView.showError(throwable.localizedMessage)
                })
    }

    private fun buildBonuses(clientId: String, amount: Double, cardList: ArrayList<Card>?): ClientSession {
        val bonusesSettings = ClientSession()
        bonusesSettings.clientId = clientId
        bonusesSettings.amount = amount
        // A null lp_card_list is stored as an empty list.
        bonusesSettings.cardList = cardList ?: ArrayList<Card>()
        return bonusesSettings
    }

    interface ClientDataView : ContentProgressView, Listener {
        fun showClientData(lpClientId: String, lpBonusAmount: Double)

        fun showError(message: String)

        fun showEmptyState()
    }
}
