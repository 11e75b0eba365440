package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel.Action.MultiSelectResultReceived
import unnamed.MultiSelectFilterResult
import unnamed.ResultStore

/**
 * Forwards a multi-select result taken from the result store to the
 * [HierarchicalFilterViewModel] and then removes it from the store.
 *
 * @param viewModel  the [HierarchicalFilterViewModel] instance
 * @param resultStore the store holding the filter-option results
 */
internal class MultiSelectResultCollector(
    private val viewModel: HierarchicalFilterViewModel,
    private val resultStore: ResultStore,
) : suspend (MultiSelectFilterResult?) -> Unit {

    /**
     * A null result means nothing was delivered, so neither the view model nor the store is
     * touched.
     */
    override suspend fun invoke(result: MultiSelectFilterResult?) {
        if (result != null) {
            viewModel.performAction(MultiSelectResultReceived(result))
            resultStore.remove("key.hierarchical_filter_options_modal_result")
        }
    }
}
