/*
 * Hands only the message text of the wrapped error to resultHandler's handleErrorMessage.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.WhExceptionWrapper

private suspend fun FilterOverviewViewModel.handleKeywordFilterError(error: WhExceptionWrapper) {
    resultHandler.handleErrorMessage(error.errorMessage)
}
