/*
 * Writes a failed filter refresh to the network log category, passing the view model along and
 * embedding the exception's error message in the text.
 */
package at.syrodor.search_list_new.entries.searchlist

import at.syrodor.whlog.LogCategory
import unnamed.AppLogger
import unnamed.FilterContainerModel
import unnamed.WhExceptionWrapper

// Logs a failed filter refresh.
internal class OnRefreshAfterFilterErrorLambda(
    private val viewModel: SearchListViewModel
) {
    /**
     * Only logs; the store is not touched.
     */
    suspend operator fun invoke(exception: WhExceptionWrapper, filterContainer: FilterContainerModel) {
        AppLogger.log(
            LogCategory.NETWORK,
            viewModel,
            "Filter refresh failed: ${exception.errorMessage}"
        )
    }
}
