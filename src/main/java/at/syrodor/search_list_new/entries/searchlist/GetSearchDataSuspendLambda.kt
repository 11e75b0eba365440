/*
 * Chooses one of three reactions to a failed search request, based on the pull-to-refresh flag
 * fixed at construction and a snapshot of the view model's UI state read before the store is
 * touched.
 */
package at.syrodor.search_list_new.entries.searchlist

import androidx.compose.material3.SnackbarDuration
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage
import unnamed.WhExceptionWrapper

// Handles a failed search request: a snackbar on pull-to-refresh, otherwise an error state in the list.
internal class GetSearchDataSuspendLambda(
    private val viewModel: SearchListViewModel,
    private val isPullToRefresh: Boolean
) {
    suspend operator fun invoke(exception: WhExceptionWrapper) {
        val errorMessage = exception.errorMessage
        val value = viewModel.uiStateFlow.value
        if (isPullToRefresh) {
            // Pull-to-refresh only stops the loading indicator and reports a short snackbar,
            // leaving the list itself untouched.
            viewModel.searchListStore.setLoading(false)
            viewModel.eventChannel.send(
                ShowSnackbarEvent(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        errorMessage.message
                    )
                )
            )
        } else if (value.loadingState != null || value.widgetPaginationState.widgets.isEmpty()) {
            // Reached when loading is still active or no widgets exist yet, so there are no
            // entries worth keeping.
            viewModel.searchListStore.showError(errorMessage)
        } else {
            val searchListStore = viewModel.searchListStore
            val stateFlow = searchListStore.state
            // Keeps the loaded entries and attaches the error to the pagination, retrying until the swap succeeds
            while (true) {
                // Each pass rereads the state, so a compareAndSet that fails because of a
                // concurrent update retries on the fresh value instead of overwriting it.
                val value2 = stateFlow.value
                if (stateFlow.compareAndSet(value2, value2.copy(
                    loadingState = null,
                    errorState = null,
                    widgetPaginationState = searchListStore.withCondition(value2.widgetPaginationState, errorMessage)
                ))) {
                    break
                }
            }
        }
    }
}
