/*
 * Serializable suggestion holding a label, optional search parameters, and a search-history flag.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class SuggestedNavigatorValue(
    val label: String,
    val searchParameter: Map<String, String>?,
    val isSearchHistoryEntry: Boolean?
) : Serializable {
    companion object {
        private const val serialVersionUID = 4267763875304434690L
    }
}
