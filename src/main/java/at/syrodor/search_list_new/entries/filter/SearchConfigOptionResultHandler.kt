/*
 * Suspend callback that copies a search event's state into the filter state; the failure goes
 * unused.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.FilterStateImpl
import unnamed.SearchEvent
import unnamed.SearchFailure

class SearchConfigOptionResultHandler(private val model: FilterViewModel) :
    suspend (SearchEvent, SearchFailure) -> Unit {
    /**
     * Requires filterState to be a FilterStateImpl, or the cast throws.
     */
    override suspend fun invoke(searchEvent: SearchEvent, searchFailure: SearchFailure) {
        (model.filterState as FilterStateImpl).update(searchEvent.state)
    }
}
