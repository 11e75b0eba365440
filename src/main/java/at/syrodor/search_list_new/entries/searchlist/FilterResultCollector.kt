package at.syrodor.search_list_new.entries.searchlist

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.SerializationUtils
import unnamed.SharedHostData

/**
 * Handles a result passed back from the filter overview screen.
 * Updates SearchHostViewModel state and forwards the search result
 * to SearchListViewModel.
 */
fun collectFilterResult(
    hostViewModel: SearchHostViewModel,
    viewModel: SearchListViewModel,
    sharedData: SharedHostData?
) {
    // Nothing to handle without shared data.
    if (sharedData == null) return

    // Read once up front so the same flag drives both the scroll reset and the forwarded action.
    val isNewSearchResultFromFilter = sharedData.isNewSearchResultFromFilter

    // Process only if the data originated from the filter overview screen.
    if (sharedData.fromFilterScreen) {
        // For a new search result, mark the pending scroll position reset as done.
        if (isNewSearchResultFromFilter) {
            // Sent before the result is forwarded, so the host reports the reset as done before
            // the list receives the new result.
            hostViewModel.performAction(SearchHostViewModel.Action.MarkResetScrollPositionDone)
        }

        // Extract the search result; if present, forward it to the SearchListViewModel.
        SerializationUtils.toSearchResult(sharedData.result)?.let {
            // When the result cannot be deserialized nothing is forwarded, but the flag below is
            // still reset.
            viewModel.performAction(
                SearchListViewModel.Action.ResultFromFilterOverview(it, isNewSearchResultFromFilter)
            )
        }

        // Mark the filter overview flag as processed.
        hostViewModel.performAction(SearchHostViewModel.Action.ResetResultFromFilterOverviewFlag)
    }
}
