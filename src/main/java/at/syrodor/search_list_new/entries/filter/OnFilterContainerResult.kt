/*
 * Sends a received filter container to the filter view model only while the back stack holds just
 * the root entry; any null along the result chain returns early.
 */
package at.syrodor.search_list_new.entries.filter

import unnamed.FilterContainerResult
import unnamed.Navigator
import unnamed.RootEntry

internal fun onFilterContainerResult(
    viewModel: FilterViewModel,
    navigator: Navigator,
    result: FilterContainerResult?
) {
    val container = result?.searchData?.filterContainer ?: return
    val backStack = navigator.backStack
    if (backStack.entries.size == 1 && backStack.last() is RootEntry) {
        viewModel.performAction(FilterViewModel.Action.NewFilterContainerReceived(container))
    }
}
