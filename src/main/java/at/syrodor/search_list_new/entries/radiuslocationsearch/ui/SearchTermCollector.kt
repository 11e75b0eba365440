/*
 * Forwards the given search term to the current action callback as a SearchTermUpdate, but only
 * while the search input has focus.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun searchTermCollector(
    searchTerm: String,
    hasFocus: MutableState<Boolean>,
    latestOnAction: State<(Action.SearchTermUpdate) -> Unit>
) {
    if (hasFocus.value) {
        // latestOnAction.value is read at call time, so whichever callback the State holds right
        // now receives the action.
        latestOnAction.value(Action.SearchTermUpdate(searchTerm))
    }
}
