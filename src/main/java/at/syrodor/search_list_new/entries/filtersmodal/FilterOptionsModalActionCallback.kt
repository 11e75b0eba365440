/*
 * Wraps the view model as a function value that passes each Action to performAction.
 */
package at.syrodor.search_list_new.entries.filtersmodal

class FilterOptionsModalActionCallback(private val viewModel: FilterOptionsViewModel) : (FilterOptionsViewModel.Action) -> Unit {

    override fun invoke(action: FilterOptionsViewModel.Action) {
        viewModel.performAction(action)
    }
}
