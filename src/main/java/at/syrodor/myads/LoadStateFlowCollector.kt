/*
 * Runs `collectLoadState` for each paging load state; `collectLatest` cancels unfinished handling
 * when a newer state arrives.
 */
package at.syrodor.myads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyAdsScreen.collectLoadStateFlow(scope: CoroutineScope) {
    pagingAdapter.loadStateFlow.collectLatest { loadState ->
        collectLoadState(scope, loadState)
    }
}
