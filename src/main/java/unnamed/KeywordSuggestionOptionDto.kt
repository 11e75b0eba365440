/*
 * Serializable suggestion option with a required label and search action, plus an optional
 * sub-label, icons and prefill action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionOptionDto(
    val label: String,
    val subLabel: String?,
    val icon: ImageDto?,
    val prefillIcon: ImageDto?,
    val prefillAction: KeywordSuggestionPrefillActionDto?,
    val searchAction: KeywordSuggestionSearchActionDto,
)
