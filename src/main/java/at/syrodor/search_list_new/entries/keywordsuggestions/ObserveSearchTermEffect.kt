/*
 * Sends text field edits to the view model as search term updates, but only after typing pauses
 * for 300 ms.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.ComposeHelpers3
import unnamed.TextFieldState
import unnamed.ValueProvider

private suspend fun observeSearchTermEffect(textFieldState: TextFieldState, latestOnAction: ValueProvider<(KeywordSuggestionsViewModel.Action) -> Unit>) {
    // snapshotFlow emits only when the text string changes, and debounce drops every value
    // followed by another within 300 ms.
    val ensureTransformed = ComposeHelpers3.ensureTransformed(snapshotFlow { textFieldState.value.text.toString() }.debounce(300L))
    // collectLatest cancels an unfinished handler when a newer term arrives, and latestOnAction is
    // read per term, so the newest callback is used.
    ensureTransformed.collectLatest { searchTerm ->
        latestOnAction.value(KeywordSuggestionsViewModel.Action.SearchTermUpdate(searchTerm as String))
    }
}
