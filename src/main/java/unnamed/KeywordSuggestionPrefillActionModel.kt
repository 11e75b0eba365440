/*
 * The prefill action that a keyword suggestion may carry, made of a title and a value.
 */
package unnamed

data class KeywordSuggestionPrefillActionModel(
    val title: String,
    val value: String,
)
