package com.lorvotix.logic.business.entity.analytics;

/**
 * Lowercased name forms the first part of the event name, as in screen_search.
 */
public enum EventCategory {

    //Событие создавия экрана
    SCREEN,

    //Событие нажатия кнопки
    CLICK,

    //Событие выбора элемента списка
    SELECT,

    //Событие выбора чекбокса
    CHECKED,

//Событие невыбора чекбокса
    UNCHECKED,

//Событие при ошибке заполнения поля
    MISTAKE,

    ENABLED,

    SUCCESS,

    FAILURE
}
