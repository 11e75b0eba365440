/*
 * Job suggestion result holding item groups, which default to an empty list.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class JobsAutoCompleteSuggestion(
        val itemGroups: List<JobsAutoCompleteItemGroup> = emptyList()
): Serializable
