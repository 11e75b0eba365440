/*
 * Emits the given tagging data through the view model's filterResetProvider.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.TaggingData

private suspend fun FilterOverviewViewModel.emitResetFilters(taggingData: TaggingData) {
    filterResetProvider.emit(taggingData)
}
