/*
 * Gson deserializer that reads the "type" string of a JSON event object and maps it to a concrete
 * PulseEvent subclass. It then hands the same JSON back to Gson's context to build that subclass.
 */
package at.syrodor.tracking.pulse.model

import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.event.PulseClassifiedAdEvent
import at.syrodor.tracking.pulse.model.event.PulseListingEvent
import at.syrodor.tracking.pulse.model.event.PulsePhoneContactEvent
import at.syrodor.tracking.pulse.model.event.UnknownEvent

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PulseEventDeserializer : JsonDeserializer<PulseEvent?> {
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): PulseEvent? {
        // get the type of element. If no type is assigned the object is not valid
        val clazz = json.asJsonObject.get(PULSE_EVENT_TYPE)?.asString?.let {
            // Any type string other than LISTING, CLASSIFIEDAD or PHONECONTACT maps to
            // UnknownEvent, so only an absent type field makes the result null.
            mapType(it)
        } ?: return null
        return context.deserialize<PulseEvent>(json, clazz)
    }

    private fun mapType(type: String): Class<out PulseEvent> =
            when(type) {
                // Matching is against enum constant names such as "LISTING", so the case must
                // match exactly.
                PulseEventType.LISTING.name -> PulseListingEvent::class.java
                PulseEventType.CLASSIFIEDAD.name -> PulseClassifiedAdEvent::class.java
                PulseEventType.PHONECONTACT.name -> PulsePhoneContactEvent::class.java
                else -> UnknownEvent::class.java
            }

    companion object {
        const val PULSE_EVENT_TYPE = "type"
    }
}
