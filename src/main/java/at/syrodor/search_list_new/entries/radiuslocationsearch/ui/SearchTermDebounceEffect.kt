/*
 * Turns edits of the search text field into debounced SearchTermUpdate actions, sent only for text
 * that settled while the field had focus.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun searchTermDebounceEffect(
    searchTextFieldState: TextFieldState,
    hasFocus: MutableState<Boolean>,
    latestOnAction: State<(Action.SearchTermUpdate) -> Unit>
) {
    // Each text change is paired with the focus flag read at that moment; after a 300 ms quiet
    // period, only a pair that differs from the last one passes.
    snapshotFlow { searchTextFieldState.text.toString() }
        .map { it to hasFocus.value }
        .debounce(300)
        .distinctUntilChanged()
        .collectLatest { (searchTerm, typedWithFocus) ->
            if (!typedWithFocus) {
                // A settled term typed without focus sends nothing.
                return@collectLatest
            } else {
                latestOnAction.value(Action.SearchTermUpdate(searchTerm))
            }
        }
}
