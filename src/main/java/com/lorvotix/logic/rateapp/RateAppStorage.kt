/*
 * Keeps an app launch counter in private shared preferences. Each increment reads the stored value
 * (0 if absent), adds one and writes it back asynchronously with apply. The preferences file name
 * is also used as the counter's key.
 */
package com.lorvotix.logic.rateapp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class RateAppStorage(context: Application) {

    companion object StorageKeys {
        // Имя файла настроек; также служит ключом счётчика запусков приложения
        private val prefsName = "avia_rate_app_storage"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    fun getLaunchCount(): Int {
        return prefs.getInt(prefsName, 0)
    }

    fun incrementLaunchCount() {
        val count = prefs.getInt(prefsName, 0) + 1
        prefs.edit().putInt(prefsName, count).apply()
    }
}
