/*
 * Holds a feature flag with its properties kept as a JSON string and writes it out as a
 * JSONObject; equality and hashing use the raw string.
 */
package unnamed

import com.braze.support.BrazeLogger.Priority

import kotlinx.serialization.Serializable

import org.json.JSONException
import org.json.JSONObject

@Serializable
class FeatureFlag3(
    val featureId: String,
    val enabled: Boolean,
    private val propertiesJson: String,
    val trackingString: String? = null,
) : JsonPuttable {
    /**
     * Parsed on first use inside forJsonPut's try block, so malformed JSON is logged there as a
     * JSONException.
     */
    private val properties by lazy { JSONObject(propertiesJson) }

    /**
     * Keeps only the text form of the given object.
     */
    constructor(
        featureId: String,
        enabled: Boolean,
        propertiesJson: JSONObject,
        trackingString: String?,
    ) : this(featureId, enabled, propertiesJson.toString(), trackingString)

    override fun forJsonPut(): JSONObject {
        val json = JSONObject()
        try {
            json.put("id", featureId)
            json.put("enabled", enabled)
            json.put("properties", properties)
            // A null tracking string makes put remove the key, so fts is omitted rather than
            // written.
            json.put("fts", trackingString)
        } catch (e: JSONException) {
            CommonRuntime.log(this, Priority.E, e, false, MessageProvider(27), 4)
        }
        // Returned even after a caught exception, with whatever keys were put before it.
        return json
    }

    override fun toString(): String {
        return "FeatureFlag(id=$featureId, " +
            "enabled=$enabled, " +
            "propertiesJson=$propertiesJson, " +
            "trackingString=$trackingString)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeatureFlag3) return false

        if (featureId != other.featureId) return false
        if (enabled != other.enabled) return false
        // Compared as text, so the same JSON with different spacing or key order counts as
        // different.
        if (propertiesJson != other.propertiesJson) return false
        if (trackingString != other.trackingString) return false

        return true
    }

    override fun hashCode(): Int {
        var score = featureId.hashCode()
        score = 31 * score + enabled.hashCode()
        score = 31 * score + propertiesJson.hashCode()
        score = 31 * score + (trackingString?.hashCode() ?: 0)
        return score
    }
}
