/*
 * Finds the filter this screen was opened for inside a container's filter groups, including
 * filters nested in segmented filters. It passes any match to the view model as a refreshed
 * filter.
 */
package at.syrodor.search_list_new.entries.multiselectfilter

import unnamed.FilterContainerModel
import unnamed.MultiSelectFilterArguments
import unnamed.MultiSelectFilterModel
import unnamed.SegmentedFilterModel

internal fun selectFilterFromContainer(
    arguments: MultiSelectFilterArguments,
    viewModel: MultiSelectFilterViewModel,
    container: FilterContainerModel?,
) {
    val filterId = arguments.filter.id
    // A null container or null groups give an empty list, so no match is found.
    val allFilters =
        container?.filterGroups?.flatMap { it.items } ?: emptyList()
    // Segmented filters hold nested filters, so those are searched as well.
    val matchingFilter =
        (allFilters +
            allFilters
                .filterIsInstance<SegmentedFilterModel>()
                .flatMap {
                    it.filters
                }).filterIsInstance<MultiSelectFilterModel>().find {
            it.id == filterId
        }
    // Without a match, no action is sent.
    if (matchingFilter != null) {
        viewModel.performAction(
            MultiSelectFilterViewModel.Action.FilterRefreshed(filter = matchingFilter)
        )
    }
}
