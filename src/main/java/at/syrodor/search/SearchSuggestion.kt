/*
 * Holds one suggestion row: a title, an optional second line and category, and an icon flag.
 */
package at.syrodor.search

import java.io.Serializable

data class SearchSuggestion(
        val title: String?,
        val line2: String? = null,
        val categoryId: Int? = null,
        val showSuggestionIcon: Boolean = true): Serializable
