/*
 * Keeps raw JSON text and extracts one named event object from it on demand.
 */
package at.syrodor.models.tracking.pulse

import java.io.Serializable

import at.syrodor.whlog.WhLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser

public class JsonPulseEvents(
    private val eventsJsonString: String,
) : Serializable {

    public fun getJobsEvent(event: JobsPulseEventName): JsonObject? {
        return try {
            // Parses the string again on every call; no result is cached.
            val eventsJsonObject = JsonParser.parseString(eventsJsonString).asJsonObject
            eventsJsonObject?.get(event.key)?.asJsonObject
        } catch (e: Exception) {
            WhLogger.logException(e)
            // Malformed JSON, a non-object root, or a member that is not an object all throw
            // inside the try, are logged, and end here as null. A missing key yields null without
            // any logging.
            null
        }
    }
}
