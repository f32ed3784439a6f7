package com.lorvotix.logic.rateapp

class RateAppCounter(
    private val repo: RateAppStorage
) {
    /**
     * Call once per launch; each call adds one to the stored count.
     */
    fun recordLaunch(){
        // Добавление действия - Запуск приложения в хранилище.
        repo.incrementLaunchCount()
    }
}
