package at.syrodor.convenience.platform.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import unnamed.ComposeHelpers3
import unnamed.FlowTransformer

@Composable
fun LazyListPaginationCallback(
    listState: LazyListState,
    threshold: Int,
    onReachScrollThreshold: () -> Unit
) {
    LaunchedEffect(listState) {
        val thresholdFlow = snapshotFlow {
            val layoutInfo = listState.layoutInfo
            // Before the first layout, or with no visible items, the flow yields false instead of
            // reading an index.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow false
            val totalItemsCount = layoutInfo.totalItemsCount
            // With 50 items and threshold 5, this becomes true once index 45 is visible.
            lastVisibleItem >= totalItemsCount - threshold
        }
        FlowTransformer(ComposeHelpers3.prepareFlow(thresholdFlow), 3).collectLatest {
            onReachScrollThreshold()
        }
    }
}
