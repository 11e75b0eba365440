/*
 * Holds one query parameter as a name and value pair of strings.
 */
package unnamed

data class KeywordSuggestionQueryParameterState(
    val name: String,
    val value: String,
)
