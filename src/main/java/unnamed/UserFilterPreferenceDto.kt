/*
 * A serializable, titled group of user filter preference summaries, with both fields nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserFilterPreferenceDto(
    val title: String?,
    val userFilterPreferenceSummaries: List<UserFilterPreferenceSummaryDto>?
)
