/*
 * Holds one event with its session record, device info, payload and optional user id; equality and
 * hashing use all four, while the text form shows only the payload as formatted JSON.
 */
package unnamed

import app.core.gb
import app.core.jb
import org.json.JSONObject

class CustomEventRecord(
    val sessionRecord: gb,
    val deviceInfo: jb,
    val eventPayload: JsonPayload,
    val userId: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomEventRecord) return false

        if (sessionRecord != other.sessionRecord) return false
        if (deviceInfo != other.deviceInfo) return false
        if (eventPayload != other.eventPayload) return false
        return userId == other.userId
    }

    override fun hashCode(): Int {
        var result = sessionRecord.hashCode()
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + eventPayload.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The cast throws ClassCastException if forJsonPut returns anything but a JSONObject.
        return JsonFormatter.format(eventPayload.forJsonPut() as JSONObject)
    }
}
