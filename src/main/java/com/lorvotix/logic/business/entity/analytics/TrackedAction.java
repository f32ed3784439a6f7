package com.lorvotix.logic.business.entity.analytics;

/**
 * EventNamer lowercases each name into the event name, so renaming a constant changes the reported
 * event. For example, CLICK with BOOKING gives click_booking.
 */
public enum TrackedAction {

//ОБЩИЙ БЛОК СОБЫТИЙ

    //Поиск
    SEARCH,

    //история
    HISTORY,

    //профиль
    PROFILE,

    //Список Рекомендаций
    RECOMMENDATIONS,

    //Экран рекомендации
    RECOMMENDATION_DETAILS,

    //Рекомендация до цены
    LOW_COST_RECOMMENDATION,

    //Фильтр
    FILTER,

    //Экран вводо данных о пассажире (вход залогинен)
    PASSENGERS_DATA_LOGGED_IN,

    //Экран ввода данных о пассажире (вход не залогинен)
    PASSENGERS_DATA_LOGGED_OUT,

    //Доп услуги
    ADDITIONAL_SERVICE,

    //платеж
    PAYMENT,

//---------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ БОНУСОВ
    //Правила использования бонусов
    RULES,

    //добавить бонусы
    BONUSES,

    //Использовать бонус при оплате (Use Bonuses when Pay clicked)
    USE_BONUSES_WHEN_PAY_CLICKED,

    //Сохранить карту Save card when pay clickrd
    SAVE_CARD_WHEN_PAY_CLICKED,

    //Перейти в профиль
    MY_ACCOUNT,

//---------------------------------------
//БЛОК СОБЫТИЙ Для FAST-BOOKING

    QUICK_LOGIN,

    /**
     * Belongs to the fast-booking block together with QUICK_LOGIN.
     */
    BOOKING,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ ДАННЫХ ПАССАЖИРА
//----------------------------------------

    PASSENGER_PATTERN,
    /**
     * Per-field passenger form events, named by action only. The category supplies whether an
     * action was a mistake or a success.
     */
    FILL_PASSENGER_NAME,
    FILL_PASSENGER_LAST_NAME,
    FILL_PASSENGER_PATRONYMIC,
    FILL_PASSENGER_BIRTH,
    FILL_PASSENGER_DOCNUM,
    FILL_PASSENGER_EXPDATE,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ РЕГИСТРАЦИИ
//----------------------------------------
    REGISTRATION_EMAIL,
    REGISTRATION_PHONE,
    REGISTRATION_NAME,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ ЛОГИНА
//----------------------------------------
    LOGIN_EMAIL,
    LOGIN_PASSWORD,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ FAST_BOOKING
//----------------------------------------
    QUICK_EMAIL,
    QUICK_PHONE,
    QUICK_PASSWORD,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ ПАЙМЕНТА
//----------------------------------------
    PAYMENT_CVV,
    PAYMENT_CARD_NUMBER,
    PAYMENT_CARD_EXP_DATE,
    PAYMENT_CARD_HOLDER,

//----------------------------------------
//БЛОК СОБЫТИЙ ДЛЯ СТРАХОВОК
//----------------------------------------

    INSURANCE_SELECTED,
    /**
     * Last constant, so new ones are added before it with a comma.
     */
    INSURANCE_DESELECTED
}
