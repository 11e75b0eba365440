/*
 * Immutable serializable holder pairing an optional autocomplete URL with an integer vertical id.
 */
package at.syrodor.search.model

import java.io.Serializable

data class SearchSuggestionsInfo(
    val autoCompleteUrl: String?,
    val verticalId: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 4990962924196486841L
    }
}
