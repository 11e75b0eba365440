package at.syrodor.searchhistory.um

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeResponseData

/**
 * The states of deleting several search history entries at once, as the search history screen
 * follows them.
 */
sealed class BulkDeleteState {
    object Loading : BulkDeleteState()

    /** The server's answer, which names the ids that it could not delete. */
    class Success(val response: SearchHistoryBulkChangeResponseData) : BulkDeleteState()

    class Error(val errorMessage: ErrorMessage) : BulkDeleteState()
}
