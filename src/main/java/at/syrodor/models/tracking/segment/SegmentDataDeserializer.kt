/*
 * Gson adapter that wraps any JSON element's text in SegmentData, leaving parsing to
 * SegmentData.jsonObject.
 */
package at.syrodor.models.tracking.segment

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class SegmentDataDeserializer : JsonDeserializer<SegmentData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SegmentData? {
        // A null element yields null instead of a SegmentData.
        if (json == null) return null
        return SegmentData(json.toString())
    }
}
