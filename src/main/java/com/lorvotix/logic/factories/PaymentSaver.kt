/*
 * Wraps adding a passenger–seat pair to PaymentDetailsManager in a Completable, so nothing is
 * written until something subscribes.
 */
package com.lorvotix.logic.factories

import com.lorvotix.logic.payment.PaymentDetailsManager
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class PaymentSaver (val paymentDetailsRepo: PaymentDetailsManager) {

    fun save(passengerSeatPair: PassengerSeatPair) : Completable {
        val result = Completable.create(object : CompletableOnSubscribe {
            override fun subscribe(emitter: CompletableEmitter) {
                // If this throws, Completable.create signals onError instead of completing.
                paymentDetailsRepo.addPassengerSeat(passengerSeatPair)
                emitter.onComplete()
            }
        })
        return result
    }
}
