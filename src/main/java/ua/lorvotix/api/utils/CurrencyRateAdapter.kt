/*
 * Converts between a JSON object of currency codes and rates and a Map<String, Double> for Gson.
 * Reading walks the object entry by entry, taking each name and then its value, while writing
 * hands the whole map to a separate Gson instance. Reading expects the reader to be positioned at
 * the start of an object.
 */
package ua.lorvotix.api.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.HashMap

class CurrencyRateAdapter : TypeAdapter<Map<String, Double>>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader) = readMap(reader)

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Map<String, Double>) = writeMap(writer, value)

    @Throws(IOException::class)
    fun writeMap(out: JsonWriter, value: Map<String, Double>) {
        // A new Gson serializes the map, and jsonValue inserts that text unescaped as this value.
        out.jsonValue(Gson().toJson(value))
    }

    @Throws(IOException::class)
    fun readMap(reader: JsonReader): Map<String, Double> {
        val map = HashMap<String, Double>()
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NAME) {
                readEntry(reader, map)
            }
        }
        reader.endObject()
        return map
    }

    // RUR and RUB are aliases: a rate under one code is stored under both.
    @Throws(IOException::class)
    private fun readEntry(reader: JsonReader, map: HashMap<String, Double>) {
        val s = readName(reader)
        val rate = readNumber(reader)
        // Whichever of RUR or RUB comes last in the input sets both: {"RUR":1.0,"RUB":2.0} yields
        // 2.0 for each.
        if (isKnownCurrency(s)) map[getOtherCurrency(s)] = rate
        // An entry with an empty name is dropped after its value has been consumed.
        if (s.isNotEmpty()) map[s] = rate
    }

    @Throws(IOException::class)
    fun readName(reader: JsonReader): String {
        var s = ""
        if (reader.peek() == JsonToken.NAME) {
            s = reader.nextName()
        } else {
            reader.skipValue()
        }
        return s
    }

    @Throws(IOException::class)
    fun readNumber(reader: JsonReader): Double {
        var d: Double? = null
        if (reader.peek() == JsonToken.NUMBER) {
            d = reader.nextDouble()
        } else {
            reader.skipValue()
        }
        // A non-numeric value, such as null or a string, is skipped and stored as 0.0.
        return d ?: 0.0
    }

    private fun isKnownCurrency(s: String) = s == rurCode || s == rubCode

    private fun getOtherCurrency(s: String) = if (s == rurCode) rubCode else rurCode

    companion object {

        val rurCode = "RUR"
        val rubCode = "RUB"
    }
}
