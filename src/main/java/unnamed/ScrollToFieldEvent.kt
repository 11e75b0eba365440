package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState

/**
 * Sent by the ad insertion page's view model when the page has to show a field (the first field
 * that failed validation): the page's host scrolls its list to the field's [index].
 */
data class ScrollToFieldEvent(val index: Int) {

    /**
     * Animates [listState] to the field. The host hands its snackbar state as well; the scroll
     * needs only the list.
     */
    suspend fun scrollTo(snackbarHostState: SnackbarHostState, listState: LazyListState) {
        listState.animateScrollToItem(index)
    }
}
