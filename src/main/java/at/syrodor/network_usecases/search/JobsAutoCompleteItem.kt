/*
 * Job suggestion with display and plain titles, search parameters defaulting to an empty map, and
 * a nullable history flag.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class JobsAutoCompleteItem(
        val displayTitle: String,
        val title: String,
        val searchParameter: Map<String, String> = emptyMap(),
        val isSearchHistoryEntry: Boolean?
) : Serializable
