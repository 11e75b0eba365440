package at.syrodor.search_list_new.entries.searchlist

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects scroll-up state changes from the list and passes them to the latest action handler as the list view model's scroll action.
 */
suspend fun CoroutineScope.collectScrollingUp(
    isScrollingUpFlow: Flow<Boolean>,
    latestOnAction: State<(SearchListViewModel.Action) -> Unit>
) {
    // Each emitted value goes to the handler read at that moment as a Scroll action (the merged
    // PagerPositionCollector's use case 3); collect suspends until the flow completes or the scope
    // is cancelled.
    isScrollingUpFlow.collect { isScrollingUp ->
        latestOnAction.value(SearchListViewModel.Action.Scroll(isScrollingUp))
    }
}
