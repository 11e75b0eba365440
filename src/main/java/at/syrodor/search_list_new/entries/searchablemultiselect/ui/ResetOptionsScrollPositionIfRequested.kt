package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.foundation.lazy.b
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action
import unnamed.SearchableMultiSelectFilterScreenState
import unnamed.ValueProvider

private suspend fun resetOptionsScrollPositionIfRequested(
    screenState: SearchableMultiSelectFilterScreenState,
    optionsListState: b,
    latestOnAction: ValueProvider<(Action) -> Unit>,
) {
    // The reset is acknowledged right after scrolling so the flag is cleared and the scroll does
    // not repeat on the next run.
    if (screenState.resetOptionsScrollPosition) {
        optionsListState.l(0, 0)
        latestOnAction.value(Action.MarkResetOptionsScrollPositionDone)
    }
}
