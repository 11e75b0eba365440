/*
 * Logs the wrapped error's message under the NETWORK category, with this view model passed as the
 * second argument.
 */
package at.syrodor.search_list_new.entries.filteroverview

import at.syrodor.whlog.LogCategory
import unnamed.Logger
import unnamed.WhExceptionWrapper

private suspend fun FilterOverviewViewModel.logFilterRefreshFailure(error: WhExceptionWrapper) {
    Logger.log(
        LogCategory.NETWORK,
        this,
        "Filter refresh failed: ${error.errorMessage}"
    )
}
