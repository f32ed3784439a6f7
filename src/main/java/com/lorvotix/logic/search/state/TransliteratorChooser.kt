package com.lorvotix.logic.search.state

class TransliteratorChooser {
    /**
     * Выбор транслитератора, пригодного для использования в конкретном языке
     *@param lang - двухбуквенный код языка
     * @return объект, пригодный для перевода текста на указанном языке
     */
    fun chooseTransliterator(lang:String):Transliterator = if (lang.contentEquals("de")) {
        GermanTransliterator(StandardTransliterator())
    } else {
        StandardTransliterator()
    }
}
