/*
 * Suspend error callback that forwards a failed search to the view model together with a retry
 * action.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.SearchEvent
import unnamed.SearchFailure

class RetryErrorHandler(private val model: FilterViewModel) :
    suspend (SearchEvent, SearchFailure) -> Unit {
    override suspend fun invoke(searchEvent: SearchEvent, searchFailure: SearchFailure) {
        val model = model
        model.onSearchError(
            searchEvent,
            searchFailure,
            { model.retry(searchFailure) }
        )
    }
}
