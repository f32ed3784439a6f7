/*
 * Client record: an id, bonus amounts keyed by string, a card list, and a private confirmation
 * flag.
 */
package ua.lorvotix.api.models.loyalty

class ClientData(
    val lp_client_id: String? = "",
    val lp_bonus_ammount: HashMap<String, Double>? = HashMap(),
    val lp_card_list: ArrayList<Card>? = arrayListOf(),
    private val lp_client_card_confirmed: Boolean? = false
)
