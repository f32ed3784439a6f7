package com.lorvotix.logic.search.state

/**
 * Implementations return Latin text; TransliteratorChooser picks one per language code.
 */
interface Transliterator{
    /**
     * Перевод текста с любого языка, алфавит которого не является латинским (международным),
     * на латиницу с обработкой всех диакритических знаков, если необходимо
     * @param text текст для преобразования
     */
    fun transliterate(text:String):String
}
