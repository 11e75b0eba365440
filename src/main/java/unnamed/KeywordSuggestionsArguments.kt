/*
 * Serializable arguments for a keyword suggestion filter; only baseSearchUrl may be omitted,
 * defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionsArguments(
    val filterId: String,
    val suggestionsUrl: String,
    val selectedValue: String?,
    val queryParameterName: String,
    val hint: String,
    val baseSearchUrl: String? = null,
) {
    companion object
}
