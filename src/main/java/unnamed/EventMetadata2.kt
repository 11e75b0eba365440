/*
 * Holds a session id, a timestamp and a map of custom keys, and compares and hashes instances by
 * all three fields.
 */
package unnamed

class EventMetadata2(
    val additionalCustomKeys: Map<*, *>,
    val sessionId: String,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata2) return false
        return sessionId == other.sessionId &&
            timestamp == other.timestamp &&
            additionalCustomKeys == other.additionalCustomKeys
    }

    override fun hashCode(): Int {
        // The fields are folded in a fixed order: with hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        val result = (sessionId.hashCode() * 31 + timestamp.hashCode()) * 31
        return additionalCustomKeys.hashCode() + result
    }

    override fun toString(): String =
        "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
}
