package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel
import unnamed.HierarchicalFilterAction

/**
 * Bound reference to [HierarchicalFilterViewModel.performAction], used as an action sink.
 *
 * @param viewModel the [HierarchicalFilterViewModel] instance
 */
internal class PerformActionReference(
    private val viewModel: HierarchicalFilterViewModel,
) : (HierarchicalFilterAction) -> Unit {
    /**
     * Each action is passed straight to the view model without filtering or buffering.
     */
    override fun invoke(p1: HierarchicalFilterAction) {
        viewModel.performAction(p1)
    }
}
