package com.oblera.domain.messaging.database.typeconverter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Room converter of a message's type attributes, stored as a JSON object in one text column; a
 * missing map stays NULL.
 */
object MapTypeConverter {

    private val gson = Gson()

    @JvmStatic
    fun mapFromString(mapString: String?): Map<String, String>? {
        if (mapString == null) {
            return null
        }
        return try {
            gson.fromJson<Map<String, String>>(mapString, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: JsonSyntaxException) {
            Timber.tag("MESSAGING_TAG").e(e, "mapFromString: JsonSyntaxException %s", mapString)
            null
        }
    }

    @JvmStatic
    fun stringFromMap(map: Map<String, String>?): String? = map?.let { gson.toJson(it) }
}
