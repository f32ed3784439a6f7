/*
 * Extends BaseResponse with a data list of BonusProgram entries, empty by default.
 */
package ua.lorvotix.api.models.loyalty

class BonusResponse : BaseResponse() {
    val data = listOf<BonusProgram>()
}
