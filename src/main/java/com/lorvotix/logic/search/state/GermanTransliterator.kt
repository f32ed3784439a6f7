package com.lorvotix.logic.search.state

class GermanTransliterator(private val standardStrategy: StandardTransliterator): Transliterator {
    override fun transliterate(text: String): String {
        // Umlauts must be expanded first; the standard pass would strip them, giving "Muller"
        // instead of "Mueller".
        return standardStrategy.transliterate(replaceUmlauts(text))
    }

    /**
     * Замена умляута на два символа в соответствии с правилами немецкого языка.
     * @param text Текст для обработки
     * @return Текст с возможными заменами умляута
     */
    private fun replaceUmlauts(text: String): String {
        // Only precomposed umlauts match; a decomposed one reaches the standard pass and loses its
        // dots.
        return text
            .replace("ä", "ae")
            .replace("ü", "ue")
            .replace("ö", "oe")
            .replace("Ä", "Ae")
            .replace("Ü", "Ue")
            .replace("Ö", "Oe")
    }
}
