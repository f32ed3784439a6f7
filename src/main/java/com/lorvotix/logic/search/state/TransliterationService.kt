package com.lorvotix.logic.search.state

class TransliterationService(private val chooser: TransliteratorChooser) {
    /**
     * Перевод текста на латиницу в соответствии с особенностями языка
     *
     * @param text Текст для преобразования
     * @param language Двухбуквенный код языка. Используется для определения
     *                 необходимого преобразования
     */
    fun transliterate(text: String, language: String): String {
        // The transliterator is chosen again on every call, so the language may differ per call.
        val transliterator = chooser.chooseTransliterator(language)
        return transliterator.transliterate(text)
    }
}
