/*
 * One bonus program entry: its id, the bonuses available for charge keyed by string, and a card
 * list. The other constructor values stay private.
 */
package ua.lorvotix.api.models.loyalty

class BonusProgram(
    val bonus_program_id: Int? = 0,
    private val driver: String? = "",
    private val current_users_bonuses: Map<String, Double>? = HashMap(),
    private val bonus_rules: BonusRules? = BonusRules(),
    val available_bonuses_for_charge: Map<String, Double> = HashMap(),
    val cards_list: List<String>? = ArrayList()
)
