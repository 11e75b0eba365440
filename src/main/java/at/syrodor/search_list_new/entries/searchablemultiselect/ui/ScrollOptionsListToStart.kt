package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Runs only while suspended until the list reaches the first item.
 */
private suspend fun scrollOptionsListToStart(selectedOptionsRowListState: LazyListState) {
    // Scroll back to the first item without offset.
    selectedOptionsRowListState.scrollToItem(0, 0)
}
