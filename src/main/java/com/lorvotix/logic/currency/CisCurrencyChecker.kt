package com.lorvotix.logic.currency

/**
 * Проверка наличия валюты в одной из стран СНГ.
 */
class CisCurrencyChecker {
    private val currencyCodes = arrayOf(
            "UAH",
            "RUB",
            "RUR",
            "KZT",
            "KGS",
            "AMD",
            "UZS"
    )

    /**
     * Метод проверки валюты.
     * @param: currency - строка, содержащая обозначение валюты
     * @return: true, если указанная валюта присутствует в одной из стран СНГ
     * и false в противном случае.
     */
    fun isCisCurrency(currency:String) : Boolean {
        // Empty input is never a match.
        if(currency.isNotEmpty()) {
            // Comparison ignores case, so "rub" matches, but " UAH" with a leading space does not.
            currencyCodes.forEach { code ->
                if(currency.equals(code, true)) {
                    return true
                }
            }
        }
        return false
    }
}
