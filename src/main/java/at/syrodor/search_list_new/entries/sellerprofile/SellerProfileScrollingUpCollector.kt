package at.syrodor.search_list_new.entries.sellerprofile

import kotlinx.coroutines.flow.w

import unnamed.Flow2
import unnamed.LazyListActionEvent
import unnamed.PagerPositionCollector
import unnamed.ValueProvider

internal suspend fun collectScrollingUp(
    isScrollingUpFlow: Flow2<Boolean>,
    latestOnAction: ValueProvider<(LazyListActionEvent) -> Unit>
) {
    // The collector gets the provider rather than a single callback, so each emission uses the
    // latest handler; 6 is passed as given.
    isScrollingUpFlow.collect(w(PagerPositionCollector(latestOnAction, 6)))
}
