/*
 * Wraps a filter search result in a SearchSuccess and emits it on actionResults.
 */
package at.syrodor.search_list_new.util

import unnamed.FilterSearchResult
import unnamed.SearchSuccess

internal suspend fun FilterActionDelegate.emitSearchSuccess(
	result: FilterSearchResult
) {
	actionResults.emit(SearchSuccess(result))
}
