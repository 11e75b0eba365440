/*
 * Combines the filter toggles and the cohort updates into a DebugUiState. The filter list is
 * passed through unchanged, and only the updates that some enabled filter accepts are kept.
 */
package com.welredor.android.debug

import unnamed.CohortUpdateBase
import unnamed.DebugUiState

private class DebugUiStateCombiner(private val viewModel: DebugViewModel) :
    suspend (List<Pair<Filter, Boolean>>, List<CohortUpdateBase>) -> DebugUiState {
    override suspend fun invoke(
        filters: List<Pair<Filter, Boolean>>,
        updates: List<CohortUpdateBase>
    ): DebugUiState {
        // Keep an update when at least one enabled filter accepts it
        val filtered = updates.filter { update ->
            filters.any { (filter, enabled) ->
                when {
                    // If there are no filters, or every filter is disabled, any() is false for
                    // each update, so the state holds no updates.
                    enabled -> filter.instanceFilter(update)
                    else -> false
                }
            }
        }

        return DebugUiState(
            filters = filters,
            updates = filtered
        )
    }
}
