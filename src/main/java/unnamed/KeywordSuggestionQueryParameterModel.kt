/*
 * Name-value pair used as one keyword suggestion query parameter.
 */
package unnamed

data class KeywordSuggestionQueryParameterModel(
    val name: String,
    val value: String
)
