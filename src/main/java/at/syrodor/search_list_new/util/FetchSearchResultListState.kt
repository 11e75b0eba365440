/*
 * Fetches one search result page through searchSource and routes it to a success or failure
 * callback, keeping filterContainerLocal as the last non-null filter container seen.
 */
package at.syrodor.search_list_new.util

import android.location.Location
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.FilterContainerModel
import unnamed.FilterSearchResult
import unnamed.WhExceptionWrapper

internal suspend fun FilterActionDelegate.runFetchSearchResultList(
	url: String,
	location: Location?,
	onSuccess: suspend (FilterSearchResult) -> Unit,
	onFailure: suspend (WhExceptionWrapper, FilterContainerModel?) -> Unit
) {
	val response = searchSource.fetch(url, location)
	// A response of any other type calls neither callback.
	when (response) {
		is ConnectSuccess -> {
			val result = response.value
			val filterContainer = result.filterContainer()
			// Remember the latest container so a later failure can still report it
			if (filterContainer != null) {
				filterContainerLocal = filterContainer
			}
			onSuccess(result)
		}
		is FailureResult2 -> onFailure(response.errorWrapper, filterContainerLocal)
	}
}
