package at.syrodor.models.tracking.pulse.model.event

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

// Keeps the raw JSON of the search object as a string.
internal class PulseListingEventSearchObjectDeserializer :
    JsonDeserializer<String> {
    /**
     * Returns the element's JSON text rather than a parsed value; a null element gives null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String? {
        return json?.toString()
    }
}
