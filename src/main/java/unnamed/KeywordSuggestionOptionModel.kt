package unnamed

/**
 * One keyword suggestion as the domain holds it, mapped from KeywordSuggestionOptionDto: only
 * subLabel, the icons and the prefill action may be null.
 */
data class KeywordSuggestionOptionModel(
    val label: String,
    val subLabel: String?,
    val icon: ImageModel?,
    val prefillIcon: ImageModel?,
    val prefillAction: KeywordSuggestionPrefillActionModel?,
    val searchAction: KeywordSuggestionSearchActionModel,
)
