/*
 * Rules attached to a bonus program, held as constructor properties that are all private, so code
 * outside this class cannot read them. Every property is nullable with a default except
 * max_bonus_payment.
 */
package ua.lorvotix.api.models.loyalty

class BonusRules(
    private val service: String? = "",
    private val amount: Double? = 0.0,
    private val necessary_minimum: Map<String, Double>? = HashMap(),
    private val minimal_payment: String? = "",
    private val additional_reward: Int? = 0,
    private val additional_reward_amount: String? = "",
    private val withdrawal_allowed: Boolean? = false,
    private val add_partner_amount: String? = "",
    private val add_tickets_amount: String? = "",
    private val necessary_minimum_balance: Map<String, Double>? = HashMap(),
    private val max_bonus_payment: Int = 0,
    private val min_necessary_payment: Map<String, Double>? = HashMap()
)
