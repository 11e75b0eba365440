package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action
import unnamed.SearchableMultiSelectFilterScreenState

/**
 * Scrolls the options list back to its first item when the screen state asks for it, then reports
 * this through the latest action callback.
 */
private suspend fun resetOptionsScrollPositionIfRequested(
    screenState: SearchableMultiSelectFilterScreenState,
    optionsListState: LazyListState,
    latestOnAction: State<(Action) -> Unit>,
) {
    if (screenState.resetOptionsScrollPosition) {
        optionsListState.scrollToItem(0, 0)
        // If scrollToItem is cancelled before it returns, this line is not reached and the request
        // is not marked done.
        latestOnAction.value(Action.MarkResetOptionsScrollPositionDone)
    }
}
