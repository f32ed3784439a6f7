/*
 * Keeps one payment pack as a single JSON string under a fixed key in a private SharedPreferences
 * file. Gson is built with an InterfaceAdapter registered for OfferInfo and with a FULL date
 * format, and it is used for both reading and writing.
 */
package com.lorvotix.logic.payment

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvotix.logic.business.entity.InterfaceAdapter
import ua.lorvotix.api.contracts.OfferInfo
import java.text.DateFormat

class PaymentPackStorage(application: Application) {

    companion object {
        private var prefsFileName = "PDFile"

        private var packKeyName = "PDstorage"
    }

    private val preferences: SharedPreferences

    private val gson: Gson

    @Throws(Exception::class)
    fun loadPack(): PaymentDetailsPack {
        // Gson throws on malformed stored text, and @Throws tells callers to expect that.
        return gson.fromJson(
            preferences.getString(packKeyName, null),
            PaymentDetailsPack::class.java
        )
    }

    fun savePack(pack: PaymentDetailsPack) {
        // commit writes synchronously, and its boolean result is not checked.
        preferences.edit().putString(packKeyName, gson.toJson(pack)).commit()
    }

    fun clearPack() {
        // Removes every entry in this preferences file, not just the pack key.
        preferences.edit().clear().commit()
    }

    init {
        preferences = application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        gson = GsonBuilder()
            .registerTypeAdapter(OfferInfo::class.java, InterfaceAdapter<Any>())
            .setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
    }
}
