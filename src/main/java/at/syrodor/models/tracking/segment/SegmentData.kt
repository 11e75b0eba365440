/*
 * Keeps a raw JSON event string and parses it on demand into a kotlinx JsonObject, logging and
 * returning null when parsing fails.
 */
package at.syrodor.models.tracking.segment

import java.io.Serializable

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

import at.syrodor.whlog.WhLogger

data class SegmentData(private val eventJsonString: String) : Serializable {

    /**
     * Decoded anew on every access with nothing cached, so repeated reads repeat the parse.
     */
    val jsonObject: JsonObject?
        get() {
            var gson: JsonObject? = null
            try {
                gson = Json.decodeFromString<JsonObject>(eventJsonString)
            } catch (e: Exception) {
                WhLogger.logException(e)
            }
            return gson
        }

    companion object {
        private const val serialVersionUID = 8442498112949487483L
    }
}
