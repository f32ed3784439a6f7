/*
 * Persists one ClientSession as JSON in a private SharedPreferences file, using the same string as
 * both the file name and the entry key. Saving writes synchronously with commit, while clearing
 * removes the entry asynchronously with apply.
 */
package com.lorvotix.logic.bonuscards

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.lorvotix.api.models.client.ClientSession

class OtpBonusesStorage(context: Application) {

    private val key = "otp_bonuses_storage"
    private val preferences: SharedPreferences
    private var gson = Gson()

    init {
        preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }

    fun loadBonuses(): ClientSession {
        val addBonuses = preferences.getString(key, null)
        // Nothing stored yields a new default ClientSession rather than null.
        return if (addBonuses != null) gson.fromJson(addBonuses, BonusesTypeToken().type)
        else ClientSession()
    }

    fun saveBonuses(bonuses: ClientSession) {
        val data = gson.toJson(bonuses)
        preferences.edit().putString(key, data).commit()
    }

    fun clearBonuses() {
        preferences.edit().remove(key).apply()
    }

    /**
     * This subclass captures ClientSession as the generic type that Gson deserializes into.
     */
    private class BonusesTypeToken : TypeToken<ClientSession>()
}
