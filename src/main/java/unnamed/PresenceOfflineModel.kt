/*
 * Presence state that holds only the last-seen zoned timestamp.
 */
package unnamed

import java.time.ZonedDateTime

data class PresenceOfflineModel(val lastSeen: ZonedDateTime) : PresenceState
