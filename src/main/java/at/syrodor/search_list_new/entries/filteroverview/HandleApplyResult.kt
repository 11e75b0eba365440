/*
 * Calls applyFilters with the error, the filter model and a FilterOverviewApplyClick built from
 * this view model and the tagging data.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterContainerModel
import unnamed.TaggingData
import unnamed.WhExceptionWrapper

private suspend fun FilterOverviewViewModel.handleApplyResult(
    error: WhExceptionWrapper,
    filterModel: FilterContainerModel,
    taggingData: TaggingData
) {
    applyFilters(
        error,
        filterModel,
        FilterOverviewApplyClick(
            this@handleApplyResult,
            taggingData
        )
    )
}
