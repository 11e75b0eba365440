package unnamed

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewState
import kotlinx.coroutines.flow.StateFlow

/** Holds the filter overview screen's state, which the overview's view model updates. */
interface ResultHandler {
    val state: StateFlow<FilterOverviewState>

    fun showLoading()

    fun showReloading()

    fun updateFilterContainer(filterContainer: FilterContainerModel)
}
