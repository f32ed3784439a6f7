/*
 * BaseResponse subclass whose data holds the Card list, which starts empty.
 */
package ua.lorvotix.api.models.loyalty

class CardListBody : BaseResponse() {
    val data = arrayListOf<Card>()
}
