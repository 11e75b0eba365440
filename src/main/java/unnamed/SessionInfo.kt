/*
 * Immutable record of one session: its id and the first session's id, its index, an event
 * timestamp, the data collection status, and the Firebase installation id and authentication
 * token.
 */
package unnamed

data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String
)
