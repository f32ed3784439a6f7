/*
 * Exposes the parts of one stored payment pack as properties and changes them one field at a time.
 * Every getter loads the whole pack again from the repository, and the update methods load it,
 * change one field and save the whole pack back. When no pack loads, the update methods save
 * nothing. So initPaymentDetails has to run first, and it replaces any earlier pack. The only
 * shared state is the single pack behind PaymentPackRepository.
 */
package com.lorvotix.logic.payment

import android.app.Application
import com.lorvotix.logic.factories.PassengerSeatPair
import ua.lorvotix.api.contracts.OfferInfo
import ua.lorvotix.api.models.ancillary2.PassengerBaggage
import ua.lorvotix.api.models.avia.Booking
import ua.lorvotix.api.models.bonus.BonusAmount
import ua.lorvotix.api.models.products.ProductCache
import ua.lorvotix.api.models.services.AdditionalService

class PaymentDetailsManager(
    private val application: Application,
    private val paymentPackRepo: PaymentPackRepository
) {

    // paymentPack logic

    val paymentDetails: OfferInfo?
        get() {
            // On each read the pack is loaded again. A failure prints the stack trace and yields
            // null, so null can mean either that no pack is stored or that the read failed.
            return try {
                paymentPackRepo.loadPack()?.paymentDetails
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    val insurance: ProductCache?
        get() {
            return try {
                paymentPackRepo.loadPack()?.insurance
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    val additionalServices: List<AdditionalService>?
        get() {
            return try {
                paymentPackRepo.loadPack()?.additionalServices
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    val bundles: List<PassengerBaggage>?
        get() {
            return try {
                // The !! turns a missing pack into an exception, and the catch maps that to an
                // empty list. So with nothing stored this getter returns an empty list rather than
                // null, while a stored pack with null bundles still gives null.
                paymentPackRepo.loadPack()!!.bundles
            } catch (e: Exception) {
                e.printStackTrace()
                return arrayListOf()
            }
        }

    val passengersSeats: List<PassengerSeatPair>
        get() {
            // There is no try here, so anything thrown by loadPack reaches the caller. A missing
            // pack gives an empty list.
            return paymentPackRepo.loadPack()?.passengersSeats ?: emptyList()
        }

    val usedBonuses: BonusAmount?
        get() {
            return paymentPackRepo.loadPack()?.usedBonuses
        }

    val recommendation: Booking?
        get() {
            return try {
                paymentPackRepo.loadPack()?.recommendation
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun initPaymentDetails(paymentDetails: OfferInfo) {
        // Saves a fresh pack holding only these details. Insurance, seats, services, bundles,
        // bonuses and recommendation all go back to their defaults.
        PaymentDetailsPack(paymentDetails).let {
            paymentPackRepo.savePack(it)
        }
    }

    fun updatePaymentDetails(paymentDetails: OfferInfo) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the load fails or nothing is stored, the new details are dropped without notice.
        paymentPack?.let {
            paymentPack.paymentDetails = paymentDetails
            paymentPackRepo.savePack(paymentPack)
        }
    }

    fun updateRecommendation(recommendation: Booking) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        paymentPack?.let {
            paymentPack.recommendation = recommendation
            paymentPackRepo.savePack(paymentPack)
        }
    }

    fun updateInsurance(insurance: ProductCache) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        paymentPack?.let {
            paymentPack.insurance = insurance
            paymentPackRepo.savePack(paymentPack)
        }
    }


    fun addPassengerSeat(passengerSeatPair: PassengerSeatPair) {
        // Unlike the other updates, this load has no try around it.
        paymentPackRepo.loadPack()?.let {
            it.passengersSeats = passengerSeat(passengerSeatPair, it.passengersSeats)
            paymentPackRepo.savePack(it)
        }
    }

    /**
     * Copies the list. For each entry whose passenger equals the given one, it sets selectedSeats
     * on that same pair object, and the pair is appended only if nothing matched. Example: with
     * [A, B], a pair for B keeps two entries and B's seats are replaced, while a pair for C gives
     * [A, B, C].
     */
    private fun passengerSeat(
        passengerSeatPair: PassengerSeatPair, passengerSeats: List<PassengerSeatPair>
    ): List<PassengerSeatPair> {
        var found = false

        val result = passengerSeats.toMutableList().apply {
            forEach {
                if (it.passenger == passengerSeatPair.passenger) {
                    it.selectedSeats = passengerSeatPair.selectedSeats
                    found = true
                }
            }

            if (!found)
                add(passengerSeatPair)
        }

        return result
    }

    fun updateAdditionalServices(additionalServiceList: List<AdditionalService>) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        paymentPack?.let {
            it.additionalServices = additionalServiceList
            paymentPackRepo.savePack(it)
        }
    }

    fun updateUsedBonuses(usedBonuses: BonusAmount) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        paymentPack?.let {
            it.usedBonuses = usedBonuses
            paymentPackRepo.savePack(it)
        }
    }

    fun updateBundles(bundleList: List<PassengerBaggage>) {
        var paymentPack: PaymentDetailsPack? = null

        try {
            paymentPack = paymentPackRepo.loadPack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        paymentPack?.let {
            paymentPack.bundles = bundleList
            paymentPackRepo.savePack(paymentPack)
        }
    }

    fun clearBundles() {
        // Stores an empty list rather than null, so afterwards the bundles getter reads an empty
        // list.
        updateBundles(arrayListOf())
    }

    fun updateDetailValue(locator: String?) {
        // The pack is loaded twice, once through the getter and once inside updatePaymentDetails.
        // Nothing changes if either the stored details or the locator is null.
        var paymentDetails = this.paymentDetails

        paymentDetails?.let {
            locator?.let {
                paymentDetails.locator = locator
                updatePaymentDetails(paymentDetails)
            }
        }
    }


    /**
     * Returns the stored insurance only when at least one entry in its productList is checked. A
     * null or empty productList gives null.
     */
    fun findActiveInsurance(): ProductCache? {
        val activeInsurance = insurance
        return if (activeInsurance != null) {
            insurance?.productList?.forEach { productOption ->
                if (productOption.isChecked) {
                    return activeInsurance
                }
            }
            null
        } else
            null
    }
}
