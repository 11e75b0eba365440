/*
 * Reports whether a lazy list is scrolling up by comparing each first-visible index and offset
 * pair with the previous pair and writing the result into the produced state.
 */
package at.syrodor.search_list_new.entries.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

private suspend fun ProduceStateScope<Boolean>.observeSearchAgentScroll(
    listState: LazyListState
) {
    // These start at the current position, so the first emission, which repeats that position,
    // yields false.
    val lastIndex = Ref.IntRef().apply { element = listState.firstVisibleItemIndex }
    val offset = Ref.IntRef().apply { element = listState.firstVisibleItemScrollOffset }
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .collect {
            val newIndex = listState.firstVisibleItemIndex
            val newOffset = listState.firstVisibleItemScrollOffset

            // The index decides first, and the offset decides only when the index is unchanged;
            // for example, index 3 at offset 40 moving to index 3 at offset 10 counts as scrolling
            // up.
            val isScrollingUp = when {
                newIndex < lastIndex.element -> true
                newIndex > lastIndex.element -> false
                else -> newOffset < offset.element
            }

            lastIndex.element = newIndex
            offset.element = newOffset

            value = isScrollingUp
        }
}
