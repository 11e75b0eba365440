/*
 * Turns edits in the search text field into filter actions by debouncing and deduplicating text
 * snapshots, then sending each remaining term to the latest action callback.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.runtime.snapshotFlow
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(FlowPreview::class)
private suspend fun searchTermCollector(
    searchTextFieldState: TextFieldState,
    latestOnAction: State<(Action) -> Unit>,
) {
    // With debounce(300), quickly typing "a" then "b" emits only "ab"; distinctUntilChanged then
    // drops a term equal to the previous one.
    snapshotFlow { searchTextFieldState.text.toString() }.debounce(300).distinctUntilChanged()
        .collectLatest { term ->
            latestOnAction.value(Action.FilterOptionsByTerm(term))
        }
}
