/*
 * Immutable record of a named, timestamped event with its segments and properties map.
 */
package unnamed

import java.util.Date

data class EventEntity(
    val id: Long = 0,
    val userId: String?,
    val name: String,
    val time: Date,
    val sessionId: String?,
    val visitId: String?,
    val segments: List<String>,
    val properties: Map<String, Any?>,
    val welredorId: String
) {
    /**
     * Secondary constructor for events created without a user or session: it fixes id to 0 and
     * userId and sessionId to null.
     */
    constructor(
        name: String,
        time: Date,
        visitId: String?,
        segments: List<String>,
        properties: Map<String, Any?>,
        welredorId: String
    ) : this(
        id = 0,
        name = name,
        time = time,
        userId = null,
        sessionId = null,
        visitId = visitId,
        segments = segments,
        properties = properties,
        welredorId = welredorId
    )
}
