/*
 * Hands only the message text of the wrapped error to resultHandler's handleErrorMessage.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.WhExceptionWrapper

private suspend fun FilterOverviewViewModel.handleReloadFilterError(error: WhExceptionWrapper) {
    resultHandler.handleErrorMessage(error.errorMessage)
}
