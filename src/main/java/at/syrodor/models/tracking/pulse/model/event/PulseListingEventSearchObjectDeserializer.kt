package at.syrodor.models.tracking.pulse.model.event

import java.lang.reflect.Type

import unnamed.DeserializationContext
import unnamed.ElementDeserializer
import unnamed.PulseJsonElement

// Keeps the raw JSON of the search object as a string.
internal class PulseListingEventSearchObjectDeserializer :
    ElementDeserializer<String> {
    /**
     * Returns the element's JSON text rather than a parsed value; a null element gives null.
     */
    override fun deserialize(
        json: PulseJsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?
    ): String? {
        return json?.toString()
    }
}
