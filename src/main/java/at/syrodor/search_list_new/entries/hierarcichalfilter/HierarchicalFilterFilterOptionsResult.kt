/*
 * Passes a filter options modal result to the hierarchical filter view model as
 * ApplyFilterOptions, then clears that result's key from the result store.
 */
package at.syrodor.search_list_new.entries.hierarcichalfilter

import at.syrodor.search_list_new.entries.filtersmodal.FilterOptionsModalResult
import unnamed.ResultStore

internal fun handleFilterOptionsResult(
    result: FilterOptionsModalResult,
    viewModel: HierarchicalFilterViewModel,
    resultStore: ResultStore
) {
    viewModel.performAction(ApplyFilterOptions(result))
    resultStore.remove("key.filter_options_modal_result")
}
