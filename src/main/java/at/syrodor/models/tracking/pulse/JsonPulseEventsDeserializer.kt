/*
 * Gson adapter that stores the incoming JSON as text in a JsonPulseEvents without checking its
 * shape.
 */
package at.syrodor.models.tracking.pulse

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

public class JsonPulseEventsDeserializer : JsonDeserializer<JsonPulseEvents?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JsonPulseEvents? {
        if (json == null) return null

        // toString re-serialises the element of any JSON kind. A non-object fails only later, in
        // getJobsEvent.
        return JsonPulseEvents(json.toString())
    }
}
