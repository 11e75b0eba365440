/*
 * Serializable pair of an optional auto-complete URL and a vertical id, with a fixed
 * serialVersionUID.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class SearchSuggestionsInfo(
    val autoCompleteUrl: String?,
    val verticalId: Int
) : Serializable {

    companion object {
        private const val serialVersionUID = 4990962924196486841L
    }
}
