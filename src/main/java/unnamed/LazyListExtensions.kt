package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Helpers over a lazy list's state that the result lists (search list, seller profile) share.
 */
object LazyListExtensions {
    /**
     * The list's scroll direction as a flow, remembered per list state: the first visible item
     * decides first, its offset only when the item is the same (as the search agent button's scroll
     * observer compares them); each value is compared with the one before.
     */
    @Composable
    @JvmStatic
    fun rememberScrollInfo(listState: LazyListState): ScrollInfo = remember(listState) {
        ScrollInfo(
            flow {
                var lastIndex = listState.firstVisibleItemIndex
                var lastOffset = listState.firstVisibleItemScrollOffset
                snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                    .collect { (index, offset) ->
                        emit(if (index != lastIndex) index < lastIndex else offset <= lastOffset)
                        lastIndex = index
                        lastOffset = offset
                    }
            }.distinctUntilChanged()
        )
    }
}
