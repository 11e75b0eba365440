/*
 * Holds one keyword suggestion entry: labels, optional icons, an optional prefill action and a
 * required search action.
 */
package unnamed

data class KeywordSuggestionOptionState(
    val label: String,
    val subLabel: String?,
    val icon: ImageConfig?,
    val prefillIcon: ImageConfig?,
    val prefillAction: PrefillAction?,
    val searchAction: KeywordSuggestionSearchActionState
)
