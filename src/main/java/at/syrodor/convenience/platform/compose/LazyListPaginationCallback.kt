package at.syrodor.convenience.platform.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun LazyListPaginationCallback(
    listState: LazyListState,
    threshold: Int,
    onReachScrollThreshold: () -> Unit
) {
    LaunchedEffect(listState, PaginationEffects.paginationEffect(listState, threshold, onReachScrollThreshold))
}

/**
 * The pagination effect's body: calls onReachScrollThreshold each time the last visible item comes
 * within threshold items of the list's end. LazyListPaginationKt's effect runs it too.
 */
object PaginationEffects {
    @JvmStatic
    fun paginationEffect(
        listState: LazyListState,
        threshold: Int,
        onReachScrollThreshold: () -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        val thresholdFlow = snapshotFlow {
            val layoutInfo = listState.layoutInfo
            // Before the first layout, or with no visible items, the flow yields false instead of
            // reading an index.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow false
            val totalItemsCount = layoutInfo.totalItemsCount
            // With 50 items and threshold 5, this becomes true once index 45 is visible.
            lastVisibleItem >= totalItemsCount - threshold
        }
        // Each crossing of the threshold calls back once: repeats of the same value and the false ones
        // are dropped.
        thresholdFlow.distinctUntilChanged().filter { it }.collectLatest {
            onReachScrollThreshold()
        }
    }
}
