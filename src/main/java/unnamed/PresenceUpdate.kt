/*
 * Serializable user event that pairs a presence payload with a creation time, whose ZonedDateTime
 * serializer must be supplied contextually.
 */
package unnamed

import java.time.ZonedDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class PresenceUpdate(
    public val payload: PresenceUpdateEventResponseDto,
    @Contextual
    public val createdAt: ZonedDateTime?,
) : UserEventBase()
