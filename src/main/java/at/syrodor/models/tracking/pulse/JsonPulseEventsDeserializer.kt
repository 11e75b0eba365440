package at.syrodor.models.tracking.pulse

import java.lang.reflect.Type

import unnamed.a77
import unnamed.b77
import unnamed.c77

/**
 * Keeps the incoming JSON as its string form, leaving parsing to JsonPulseEvents when an event is
 * requested.
 */
public class JsonPulseEventsDeserializer : b77<JsonPulseEvents?> {
    override fun deserialize(
        json: c77?,
        typeOfT: Type,
        context: a77
    ): JsonPulseEvents? {
        // A null element gives a null result instead of an object around empty text.
        if (json == null) return null

        return JsonPulseEvents(json.toString())
    }
}
