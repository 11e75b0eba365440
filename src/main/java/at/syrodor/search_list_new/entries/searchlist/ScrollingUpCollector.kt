package at.syrodor.search_list_new.entries.searchlist

import kotlinx.coroutines.flow.w
import unnamed.CoroutineScopeHandle
import unnamed.Flow2
import unnamed.PagerPositionCollector
import unnamed.ValueProvider

/**
 * Collects scroll-up state changes from the list and passes them to the latest action handler via PagerPositionCollector.
 */
suspend fun CoroutineScopeHandle.collectScrollingUp(
    isScrollingUpFlow: Flow2,
    latestOnAction: ValueProvider
) {
    // Each emitted value goes to the collector tagged with use case 3; collect suspends until the
    // flow completes or the scope is cancelled.
    isScrollingUpFlow.collect(
        w(
            PagerPositionCollector(
                latestOnAction = latestOnAction,
                useCaseId = 3
            )
        )
    )
}
