package at.syrodor.search_list_new.entries.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import unnamed.StateProducerScope

private suspend fun StateProducerScope<Boolean>.observeSearchAgentScroll(
    listState: LazyListState
) {
    val lastIndex = Ref.IntRef().apply { element = listState.i() }
    val offset = Ref.IntRef().apply { element = listState.h() }
    snapshotFlow { listState.i() to listState.h() }
        .collect {
            val newIndex = listState.i()
            val newOffset = listState.h()

            // The first visible index decides the direction first; the offset is compared only
            // when the index is unchanged, so equal positions report not scrolling up.
            val isScrollingUp = when {
                newIndex < lastIndex.element -> true
                newIndex > lastIndex.element -> false
                else -> newOffset < offset.element
            }

            // The stored position is updated after each comparison, so the next emission is
            // compared with this one, not the starting position.
            lastIndex.element = newIndex
            offset.element = newOffset

            value = isScrollingUp
        }
}
