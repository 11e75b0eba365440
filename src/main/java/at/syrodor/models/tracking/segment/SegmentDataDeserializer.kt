package at.syrodor.models.tracking.segment

import java.lang.reflect.Type

import unnamed.DeserializeContext
import unnamed.PulseJsonElement
import unnamed.ValueDeserializer

class SegmentDataDeserializer : ValueDeserializer<SegmentData> {
    override fun deserialize(json: PulseJsonElement?, typeOfT: Type?, context: DeserializeContext?): SegmentData? {
        // A missing element yields null rather than a SegmentData wrapping empty text.
        if (json == null) return null
        // Keeps the raw JSON text; parsing is deferred to SegmentData.jsonObject.
        return SegmentData(json.toString())
    }
}
