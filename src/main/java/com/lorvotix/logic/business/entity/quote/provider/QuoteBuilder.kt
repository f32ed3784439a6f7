/*
 * Prices the seats chosen for the passengers in the pay currency and formats the total for
 * display. buildTotalAmount reads the seat pairs from the payment details. convertPairs keeps one
 * amount per seat priced in that currency, sumAmounts adds them, and createAmount wraps a positive
 * sum in an Amounts keyed by the currency code. providePrice runs that chain anew for each
 * subscriber and either emits the formatted text or fails.
 */
package com.lorvotix.logic.business.entity.quote.provider

import com.lorvotix.logic.business.entity.price.PriceFormatter
import com.lorvotix.logic.business.entity.price.currency.DefaultCurrencyProvider
import com.lorvotix.logic.payment.PaymentDetailsManager
import com.lorvotix.logic.factories.PassengerSeatPair
import com.lorvotix.logic.factories.SelectedSeat
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import ua.lorvotix.api.models.avia.Amounts
import java.math.BigDecimal

/**
 * - 금전적인(화폐) 가격의 제시 구현함.
 */
class QuoteBuilder(
    private val paymentDetailsRepo: PaymentDetailsManager,
    private val pricePresenter: PriceFormatter,
    private val payCurrencyProvider: DefaultCurrencyProvider
) {

    /**
     * Work runs on each subscription. A non-positive total leaves the amounts empty, because
     * createAmount stores nothing for it.
     */
    fun providePrice(): Single<String> =
        Single.create(SingleOnSubscribe<String> { e ->
            val currencyCode = payCurrencyProvider.defaultCurrency().name
            // Built inside the subscription, so each subscriber sees the seats as they are then.
            // An exception thrown here or by formatPrice reaches the subscriber through onError,
            // as Single.create routes it.
            val totalAmount = buildTotalAmount()
            if (totalAmount.hasAmounts()) {
                e.onSuccess(
                    pricePresenter.formatPrice(totalAmount, currencyCode)
                )
            } else {
                e.onError(
                    IllegalStateException("Amount is zero or less")
                )
            }
        })

    fun buildTotalAmount(): Amounts {
        val code = payCurrencyProvider.defaultCurrency().name
        // A null seat list counts as empty and gives a total of 0.
        val passengerSeatPairs = paymentDetailsRepo.passengersSeats
        val seatAmounts = convertPairs(
            passengerSeatPairs ?: emptyList(), code
        )
        // The same code keys both the per-seat maps and the result, so a total of 12.5 in USD
        // becomes an Amounts holding USD -> "12.5".
        return createAmount(code, sumAmounts(seatAmounts))
    }

    /**
     * Returns one single-entry map per seat priced in the pay currency, keyed by that code. Seats
     * without it are dropped.
     */
    fun convertPairs(
        pairList: List<PassengerSeatPair>,
        code: String
    ): List<Map<String, Double>> {
        // Gets one entry per priced seat, in pair order and then seat order.
        val seatAmounts: MutableList<Map<String, Double>> = ArrayList<Map<String, Double>>()
        for (pair in pairList) {
            val selectedSeats = pair.selectedSeats
            // There are two passes: the first keeps seats that pass the currency test, and the
            // second looks each amount up. Only the second pass can still drop a ruble-priced
            // seat.
            val matchingSeats: MutableList<SelectedSeat> = ArrayList<SelectedSeat>()

            // Collect seats that match the currency code
            for (seat in selectedSeats) {
                if (hasCodeForAmounts(seat.amounts, code)) {
                    matchingSeats.add(seat)
                }
            }

            // Select the amount by currency code
            for (seat in matchingSeats) {
                val amount = getAmountForCode(seat.amounts, code)
                if (amount != null) {
                    // Stored under the pay code even when the value came from the other ruble key:
                    // with code RUB and a seat holding RUR=800.0, the map is RUB -> 800.0.
                    seatAmounts.add(mapOf(code to amount))
                }
            }
        }
        return seatAmounts
    }

    private fun hasCodeForAmounts(amounts: Map<String, Double>, payCurrencyCode: String): Boolean {
        // For RUB/RUR every seat passes here. Seats lacking both keys are dropped later by the
        // null check.
        if (isRubleCode(payCurrencyCode)) {
            return isRubleCode(payCurrencyCode)
        } else {
            return amounts.containsKey(payCurrencyCode)
        }
    }

    private fun getAmountForCode(amounts: Map<String, Double>, payCurrencyCode: String): Double? {
        if (isRubleCode(payCurrencyCode)) {
            return getRubleAmount(amounts)
        } else {
            return amounts.get(payCurrencyCode)
        }
    }

    /**
     * RUB and RUR are treated as the same currency.
     */
    private fun isRubleCode(currencyCode: String): Boolean {
        return currencyCode == "RUB" || currencyCode == "RUR"
    }

    private fun getRubleAmount(amounts: Map<String, Double>): Double? {
        // RUR wins when both keys are present.
        return amounts["RUR"] ?: amounts["RUB"]
    }

    /**
     * An empty list gives 0.0.
     */
    fun sumAmounts(amountList: List<Map<String, Double>>): Double {
        var totalAmount = 0.0
        for (amounts in amountList) {
            for (amount in amounts.values) {
                // Example: [USD=40.0] and [USD=25.5] add up to 65.5, with each step going through
                // addAmounts.
                totalAmount = addAmounts(totalAmount, amount)
            }
        }
        return totalAmount
    }

    private fun addAmounts(totalAmount: Double, amount: Double): Double {
        // The exact sum of the two doubles is rounded once back to a double.
        return BigDecimal(totalAmount).add(BigDecimal(amount)).toDouble()
    }

    fun createAmount(key: String, totalAmount: Double): Amounts {
        val result = Amounts()
        // Zero or negative totals leave the map empty. Values are stored via Double.toString, so
        // 1500 becomes "1500.0".
        if (totalAmount > 0) {
            result.getAmounts().put(key, totalAmount.toString())
        }
        return result
    }
}
