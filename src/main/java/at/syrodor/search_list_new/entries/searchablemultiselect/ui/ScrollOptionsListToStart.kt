package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.foundation.lazy.b

/**
 * Runs only while suspended until the list reaches the first item.
 */
private suspend fun scrollOptionsListToStart(selectedOptionsRowListState: b) {
    // Scroll back to the first item without offset.
    selectedOptionsRowListState.l(0, 0)
}
