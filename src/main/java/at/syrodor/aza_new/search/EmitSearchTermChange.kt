/*
 * Sends a SearchTermChange for the term through whichever action handler latestOnAction currently
 * holds.
 */
package at.syrodor.aza_new.search

import androidx.compose.runtime.State

suspend fun emitSearchTermChange(
    term: String, latestOnAction: State<(AdInsertionSearchAustriaLocationViewModel.Action) -> Unit>
) {
    latestOnAction.value(
        AdInsertionSearchAustriaLocationViewModel.Action.SearchTermChange(term)
    )
}
