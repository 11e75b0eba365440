/*
 * Wraps a search error, its filter container and the new search URL, either of the last two
 * possibly null, into a SearchFailure and emits it on actionResults.
 */
package at.syrodor.search_list_new.util

import unnamed.FilterContainerModel
import unnamed.SearchFailure
import unnamed.WhExceptionWrapper

internal suspend fun FilterActionDelegate.emitSearchFailure(
	wrapper: WhExceptionWrapper,
	filterContainer: FilterContainerModel?,
	newSearchUrl: String?
) {
	actionResults.emit(SearchFailure(wrapper, filterContainer, newSearchUrl))
}
