/*
 * Handles a failed search load for the view model and picks how to show the error. A refresh
 * failure stops the loading indicator and sends a short snackbar. Any other failure shows a full
 * error when no items are listed, or keeps the loaded items and records the error on the list
 * state.
 */
package at.syrodor.search_list_new.entries.search

import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.flow.update
import unnamed.ErrorState
import unnamed.FailureMetadata
import unnamed.FailureResult
import unnamed.SearchStateHolderImpl
import unnamed.ShowSnackbarEffect
import unnamed.SnackbarMessage

private class SearchListViewModelGetSearchData2(
    private val model: SearchListViewModel,
    private val isRefreshing: Boolean
) : suspend (FailureResult, FailureMetadata) -> Unit {
    override suspend fun invoke(failure: FailureResult, metadata: FailureMetadata) {
        val error = failure.error
        // A refresh keeps the current screen as it is, so the failure appears only as a brief
        // message sent through the effect channel.
        if (isRefreshing) {
            (model.stateHolder as SearchStateHolderImpl).setLoading(false)
            model.effectChannel.send(
                ShowSnackbarEffect(
                    SnackbarMessage(
                        message = error.message!!,
                        duration = SnackbarDuration.Short
                    )
                )
            )
        } else {
            // Reads the screen state at the moment of failure, and the item count then decides
            // between a full-screen error and an inline one.
            val currentState = model.screenStateFlow.value
            if (currentState.listState.items.isEmpty()) {
                (model.stateHolder as SearchStateHolderImpl).showError(error)
            } else {
                // Keep the loaded items and attach the error to the list state
                (model.stateHolder as SearchStateHolderImpl).state.update { oldState ->
                    oldState.copy(
                        listState = oldState.listState.copy(
                            isLoading = false,
                            errorInfo = ErrorState(
                                title = error.title,
                                message = error.message,
                                isOfflineErrorMessage = error.isOfflineErrorMessage
                            )
                        )
                    )
                }
            }
        }
    }
}
