/*
 * Adapts a FilterOverviewViewModel into a plain function value, so each invoked action goes to
 * performAction.
 */
package at.syrodor.search_list_new.entries.filteroverview

private class FilterOverviewPerformActionReference(
    private val viewModel: FilterOverviewViewModel,
) : (FilterOverviewViewModel.Action) -> Unit {
    override fun invoke(action: FilterOverviewViewModel.Action) {
        viewModel.performAction(action)
    }
}
