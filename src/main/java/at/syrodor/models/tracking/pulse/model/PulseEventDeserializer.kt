/*
 * Chooses a concrete PulseEvent class from a JSON object's type, adType and attributes fields,
 * then asks the deserialization context to read the same element as that class. An object without
 * a type yields null, and an unrecognised type yields UnknownEvent.
 */
package at.syrodor.models.tracking.pulse.model

import at.syrodor.models.tracking.pulse.model.event.PulseCommonClassifiedAdEvent
import at.syrodor.models.tracking.pulse.model.event.PulseCommonClassifiedAdWithAttributesEvent
import at.syrodor.models.tracking.pulse.model.event.PulseJobsClassifiedAdEvent
import at.syrodor.models.tracking.pulse.model.event.PulseJobsListingEvent
import at.syrodor.models.tracking.pulse.model.event.PulseListingEvent
import at.syrodor.models.tracking.pulse.model.event.PulseMyAdsListingEvent
import at.syrodor.models.tracking.pulse.model.event.PulsePhoneContactEvent
import at.syrodor.models.tracking.pulse.model.event.UnknownEvent
import java.lang.reflect.Type
import unnamed.BufferPool
import unnamed.DeserializationContext
import unnamed.ElementDeserializer
import unnamed.PulseJsonElement

class PulseEventDeserializer : ElementDeserializer<PulseEvent> {

    override fun deserialize(json: PulseJsonElement, typeOfT: Type, context: DeserializationContext): PulseEvent? {
        // A missing type field returns null before any class is chosen.
        val type = json.asObject.get(PULSE_EVENT_TYPE)?.asString() ?: return null

        // A missing adType becomes an empty string, which never equals jobOffer, so such events
        // take the common classified or plain listing branches.
        val adType = json.asObject.get(PULSE_EVENT_AD_TYPE)?.asString() ?: ""

        val desiredType = mapType(type, adType, json.asObject.get(PULSE_EVENT_ATTRIBUTES))

        // The context must be a BufferPool; any other context type throws ClassCastException here.
        return (context as BufferPool).readAs(json, desiredType)
    }

    /**
     * CLASSIFIEDAD is split by adType first, so job classifieds map to PulseJobsClassifiedAdEvent
     * whether or not attributes are present.
     */
    private fun mapType(type: String, adTypeField: String, attributesField: PulseJsonElement?): Class<out PulseEvent> {
        val isJobClassified = type == "CLASSIFIEDAD" && adTypeField == PULSE_EVENT_TYPE_JOB_OFFER
        val isCommonClassified = type == "CLASSIFIEDAD" && adTypeField != PULSE_EVENT_TYPE_JOB_OFFER
        // Order matters: the attributes branch comes before the plain common classified branch,
        // and the job listing branch comes before the general listing branch. For example, type
        // CLASSIFIEDAD with adType car and attributes present gives
        // PulseCommonClassifiedAdWithAttributesEvent, while LISTING with jobOffer gives
        // PulseJobsListingEvent.
        return when {
            isCommonClassified && attributesField != null -> PulseCommonClassifiedAdWithAttributesEvent::class.java
            isJobClassified                               -> PulseJobsClassifiedAdEvent::class.java
            isCommonClassified                            -> PulseCommonClassifiedAdEvent::class.java
            type == "LISTING" && adTypeField == PULSE_EVENT_TYPE_JOB_OFFER -> PulseJobsListingEvent::class.java
            type == "LISTING"                             -> PulseListingEvent::class.java
            type == "MY_ADS_LISTING"                      -> PulseMyAdsListingEvent::class.java
            type == "PHONECONTACT"                        -> PulsePhoneContactEvent::class.java
            else                                          -> UnknownEvent::class.java
        }
    }

    companion object {
        private const val PULSE_EVENT_AD_TYPE = "adType"
        private const val PULSE_EVENT_TYPE = "type"
        private const val PULSE_EVENT_ATTRIBUTES = "attributes"
        private const val PULSE_EVENT_TYPE_JOB_OFFER = "jobOffer"
    }
}
