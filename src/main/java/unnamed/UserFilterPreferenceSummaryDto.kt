package unnamed

import kotlinx.serialization.Serializable

/**
 * One titled summary of a user's filter preferences, as sent over the wire; either part may be
 * absent.
 */
@Serializable
data class UserFilterPreferenceSummaryDto(
    val title: String?,
    val elements: List<UserFilterPreferenceSummaryElementDto>?,
    val userFilterPreferenceHint: UserFilterPreferenceHintDto? = null
)
