package com.lorvotix.logic.search.state

import java.text.Normalizer
import java.util.regex.Pattern

class StandardTransliterator: Transliterator {

    override fun transliterate(text: String): String {
        // These letters have no NFD decomposition, so stripping marks alone would keep them; they
        // are replaced first.
        val replacements = replaceSpecialLetters(text)
        return stripDiacritics(replacements)
    }

    /**
     * Метод замены специальных буквенных символов на соответствующие
     * из стандартной латиницы.
     * @param text Текст для обработки
     * @return Текст с возможными заменами специальных символов
     */
    private fun replaceSpecialLetters(text: String): String {

        // Example: "Łódź" becomes "Lódź" here, then "Lodz" after stripping. Each ligature maps to
        // its first letter only.
        return text
            .replace("ł", "l")
            .replace("Ł", "L")
            .replace("ı", "i")

            .replace("ẞ", "Ss")
            .replace("ß", "ss")

            .replace("Ø", "O")
            .replace("ø", "o")

            .replace("Ð", "D")
            .replace("ð", "d")

            .replace("Œ", "O")
            .replace("œ", "o")

            .replace("Æ", "A")
            .replace("æ", "a")
    }


    /**
     * Замена нелатинских букв в Utf8 на соответствующие латинские
     * с удалением диакритических знаков. Используется
     * java.text.Normalizer для получения пар символ-диакритика.
     *
     * @param text Текст для обработки
     * @return Текст без диакритических знаков
     */
    private fun stripDiacritics(text: String): String {
        // Matches the combining marks block, U+0300 to U+036F, that NFD splits off base letters.
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

        // NFD turns "é" into "e" plus a combining acute, which the pattern then removes.
        val decomposed = Normalizer.normalize(text, Normalizer.Form.NFD)
        return pattern.matcher(decomposed).replaceAll("")
    }
}
