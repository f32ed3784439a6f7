/*
 * Loads the bonuses the user may spend on the current order and reports them to the view.
 * loadAvailableBonuses first asks SessionStorage for the search session. With a session, it sends
 * the order number, the saved payment pack id and the joined currencies to LoyaltyRequest, then
 * walks each returned program on the main thread. Program 1 shows a bonus amount; program 3 shows
 * a discount and stores its card list in the saved payment pack. Call setView first, because
 * availableBonusView is lateinit.
 */
package com.lorvotix.logic.bonuscards

import io.reactivex.functions.Consumer
import com.lorvotix.logic.payment.PaymentPackRepository
import com.lorvotix.logic.business.callbacks.ErrorView
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider
import com.lorvotix.logic.business.entity.price.config.PaymentCurrencies
import com.lorvotix.logic.business.entity.session.model.SearchSession
import com.lorvotix.logic.business.entity.session.provider.SessionStorage
import ua.lorvotix.api.models.loyalty.AvailableBonusResponse

class AvailableBonusesPresenter(
        private val request: LoyaltyRequest,
        private val sessionStorage: SessionStorage,
        private val paymentDetailsRepo: PaymentPackRepository,
        private val payCurrencyRepo: PaymentCurrencies,
        private val payCurrencyProvider: DefaultCurrencyProvider
) {

    lateinit var availableBonusView: AvailableBonusView

    fun setView(view: AvailableBonusView) {
        availableBonusView = view
    }

    fun loadAvailableBonuses() {
        sessionStorage.loadSession(object : SessionStorage.Callback2 {
            override fun onSession(sessionData: SearchSession) {
                val searchSessionId = sessionData.orderNumber
                // paymentId is null when no pack or no payment details are stored, and it is
                // passed on as is.
                val paymentId = paymentDetailsRepo.loadPack()?.paymentDetails?.id
                val curr = payCurrencyRepo.joinCurrencies()
                // This local val shadows the request property, so from here on request means the
                // returned Single.
                val request = request.loadAvailableBonus(searchSessionId, paymentId, curr)
                request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Consumer<AvailableBonusResponse> { result ->
                            for (available in result.response.data) {
                                if (available.available_bonuses_for_charge != null) {
                                    // The map is keyed by the default currency's name. A missing
                                    // key gives 0.0, so a map holding only another currency shows
                                    // nothing.
                                    val bonus = available.available_bonuses_for_charge[payCurrencyProvider.defaultCurrency().name]
                                    val bonusAmount = bonus ?: 0.0
                                    if (available.bonus_program_id == 1) {
                                        // bonuses
                                        if (bonusAmount > 0) {
                                            availableBonusView.showBonus(bonusAmount)
                                        }
                                    } else if (available.bonus_program_id == 3) {
                                        // loyalty cards
                                        if (bonusAmount > 0 && available.cards_list != null && (available.cards_list?.size
                                                        ?: 0) > 0
                                        ) {
                                            // This runs only with a positive amount and at least
                                            // one card. The cards then replace the pack's
                                            // serviceCodes and the pack is saved again.
                                            availableBonusView.showDiscount(bonusAmount)
                                            val pack = paymentDetailsRepo.loadPack()
                                            pack?.serviceCodes = available.cards_list
                                            paymentDetailsRepo.savePack(pack!!)
                                        }
                                    }
                                }
                            }
                            // This is called after every program has been handled, even when
                            // nothing was shown. It is not called on error, and nothing at all
                            // reaches the view when onNoSession is taken.
                            availableBonusView.onBonusesLoaded()
                        }, Consumer<Throwable> { throwable -> availableBonusView.showError(throwable.localizedMessage) })
            }

            override fun onNoSession() {
                // no session
            }
        })
    }

    interface AvailableBonusView : ErrorView {
        fun showBonus(bonus: Double)

        fun showDiscount(discount: Double)

        fun onBonusesLoaded()
    }
}
