/*
 * Passes the tagging data of an apply action on to the view model's click tracking.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.TaggingData

private suspend fun FilterOverviewViewModel.applyTaggingData(taggingData: TaggingData) {
    trackApplyButtonClick(taggingData)
}
