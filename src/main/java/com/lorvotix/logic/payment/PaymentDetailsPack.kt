/*
 * Holds everything gathered for one payment: the offer details plus optional insurance, services,
 * baggage bundles, seats, recommendation, bonuses and service codes.
 */
package com.lorvotix.logic.payment

import com.lorvotix.logic.factories.PassengerSeatPair
import ua.lorvotix.api.contracts.OfferInfo
import ua.lorvotix.api.models.ancillary2.PassengerBaggage
import ua.lorvotix.api.models.avia.Booking
import ua.lorvotix.api.models.bonus.BonusAmount
import ua.lorvotix.api.models.products.ProductCache
import ua.lorvotix.api.models.services.AdditionalService

/**
 * Only paymentDetails is in the constructor, so the generated equals, hashCode and copy ignore the
 * body properties.
 */
data class PaymentDetailsPack(
        var paymentDetails: OfferInfo = Booking()
){
        var insurance: ProductCache? = null
        var additionalServices: List<AdditionalService>? = null
        var bundles: List<PassengerBaggage>? = null
        var passengersSeats: List<PassengerSeatPair> = emptyList()
        var recommendation: Booking? = null
        var usedBonuses: BonusAmount? = null
        var serviceCodes: List<String>? = emptyList()
}
