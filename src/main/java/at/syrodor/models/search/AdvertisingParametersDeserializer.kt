/*
 * Turns a JSON element into an AdvertisingParameters built from a generic string-keyed map, or
 * into null when that fails. Gson first parses the element into a HashMap, and the map is passed
 * to the AdvertisingParameters constructor. Any exception becomes a null result and a warning log,
 * so one bad field never fails the enclosing parse.
 */
package at.syrodor.models.search

import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AdvertisingParametersDeserializer : JsonDeserializer<AdvertisingParameters?> {
    /**
     * A private Gson is used instead of the context, so untyped numbers become Long when integral
     * and Double otherwise, e.g. 3 gives Long 3 and 3.5 gives Double.
     */
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): AdvertisingParameters? {
        return try {
            // The anonymous TypeToken subclass keeps the generic HashMap<String, Any?> type at
            // runtime for Gson.
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            val map: HashMap<String, Any?> = gson.fromJson(json, type)
            AdvertisingParameters(map)
        } catch (e: Exception) {
            // Logging failures must not escape the deserializer
            try {
                // Reading asJsonObject can itself throw when the element is not an object, which
                // is why this call sits in its own try.
                WhLogger.warn(LogCategory.TAGGING, this, "Can not deserialize ${json?.asJsonObject}")
            } catch (e1: Exception) {
                WhLogger.logError(LogCategory.APP, null, e1, "Error while executing safe{} block")
            }
            null
        }
    }
}
