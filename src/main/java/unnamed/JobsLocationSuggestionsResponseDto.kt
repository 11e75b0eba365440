/*
 * Serializable response carrying the groups of location suggestion options for jobs.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JobsLocationSuggestionsResponseDto(
    val optionGroups: List<KeywordSuggestionOptionGroupDto>
)
