/*
 * A plain value holder for a session's two ids, its index and its start timestamp.
 */
package unnamed

@SerializeWith
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
)
