/*
 * A serializable value that pairs an optional autocomplete URL with a vertical id and compares by
 * content.
 */
package at.syrodor.models.search

import java.io.Serializable

data class SearchSuggestionsInfo(val autoCompleteUrl: String?,
                                 val verticalId: Int) : Serializable {

    companion object {
        private const val serialVersionUID = 4990962924196486841L
    }
}
