/*
 * Sends the search text as a search term change after it rests for 300 ms, skipping a term equal
 * to the last one sent, for example "Wien" edited and restored quickly.
 */
package at.syrodor.aza_new.search

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.AdInsertionSearchAustriaLocationScreenState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeSearchTerm(
    screenState: AdInsertionSearchAustriaLocationScreenState,
    latestOnAction: State<(AdInsertionSearchAustriaLocationViewModel.Action) -> Unit>
) {

    snapshotFlow { screenState.textFieldState.text.toString() }
        .debounce(300L)
        .distinctUntilChanged()
        .collectLatest { term ->
        emitSearchTermChange(term, latestOnAction)
    }
}
