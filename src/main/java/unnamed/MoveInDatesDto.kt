/*
 * Serializable move-in window where each bound has a nullable string and a nullable unlimited
 * flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoveInDatesDto(
    val earliest: String?,
    val earliestUnlimited: Boolean?,
    val latest: String?,
    val latestUnlimited: Boolean?
)
