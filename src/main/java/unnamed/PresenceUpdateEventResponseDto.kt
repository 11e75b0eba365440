/*
 * Serializable online-status event for one user; nullable lastSeen needs a contextual
 * ZonedDateTime serializer.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PresenceUpdateEventResponseDto(
    val userUuid: String,
    val isOnline: Boolean,
    @Contextual val lastSeen: ZonedDateTime?
)
