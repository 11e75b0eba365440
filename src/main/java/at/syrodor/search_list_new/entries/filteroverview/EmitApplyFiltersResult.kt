/*
 * Wraps a filter search result in ApplyFiltersResult and emits it through applyResultFlow.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterSearchResult
import unnamed.ApplyFiltersResult

private suspend fun FilterOverviewViewModel.emitApplyFiltersResult(result: FilterSearchResult) {
    applyResultFlow.emit(ApplyFiltersResult(result))
}
