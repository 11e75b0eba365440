/*
 * Suspend callback that copies a search event's state into the view model's filter state.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.FilterStateImpl
import unnamed.SearchEvent
import unnamed.SearchFailure

class ReloadClickHandler(private val model: FilterViewModel) :
    suspend (SearchEvent, SearchFailure) -> Unit {
    override suspend fun invoke(searchEvent: SearchEvent, searchFailure: SearchFailure) {
        (model.filterState as FilterStateImpl).update(searchEvent.state)
    }
}
