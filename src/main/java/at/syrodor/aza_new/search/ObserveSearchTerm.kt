package at.syrodor.aza_new.search

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.AdInsertionSearchAustriaLocationScreenState
import unnamed.ValueProvider
import unnamed.prepareSearchTermFlow

suspend fun observeSearchTerm(
    screenState: AdInsertionSearchAustriaLocationScreenState,
    latestOnAction: ValueProvider<(AdInsertionSearchAustriaLocationViewModel.Action) -> Unit>
) {

    prepareSearchTermFlow(
        snapshotFlow { screenState.searchField?.value ?: "" }
            .debounce(300L)
    ).collectLatest { term ->
        emitSearchTermChange(term, latestOnAction)
    }
}
