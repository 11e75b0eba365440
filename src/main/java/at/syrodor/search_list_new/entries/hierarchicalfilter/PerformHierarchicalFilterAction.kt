/*
 * Passes a hierarchical filter action to the view model unchanged.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import unnamed.HierarchicalFilterAction

internal inline fun performHierarchicalFilterAction(
    viewModel: HierarchicalFilterViewModel,
    action: HierarchicalFilterAction,
) {
    viewModel.performAction(action)
}
