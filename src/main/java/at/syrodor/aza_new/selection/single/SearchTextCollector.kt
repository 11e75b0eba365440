/*
 * Feeds the text field's contents to the view model as search actions once typing pauses.
 */
package at.syrodor.aza_new.selection.single

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchTextCollector(
    private val searchTextFieldState: TextFieldState,
    private val latestOnAction: () -> (AdInsertionSingleSelectViewModel.Action) -> Unit
) {
    @OptIn(FlowPreview::class)
    suspend fun run() {
        val onSearchTerm = SearchTermCollector(latestOnAction)
        // The text is read through snapshots, held back until it is 300 ms unchanged, and repeated
        // terms are dropped; collectLatest cancels a pending handler when a newer term arrives,
        // and run suspends until its coroutine is cancelled.
        snapshotFlow { searchTextFieldState.text.toString() }
            .debounce(300L)
            .distinctUntilChanged()
            .collectLatest { term ->
                onSearchTerm(term)
            }
    }
}
