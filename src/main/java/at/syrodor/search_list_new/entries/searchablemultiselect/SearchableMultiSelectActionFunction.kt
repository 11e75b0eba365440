/*
 * Wraps the view model as a function value that forwards every action unchanged to its
 * performAction.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect

internal class SearchableMultiSelectActionFunction(
    private val viewModel: SearchableMultiSelectFilterViewModel
) : (SearchableMultiSelectFilterViewModel.Action) -> Unit {
    override fun invoke(action: SearchableMultiSelectFilterViewModel.Action) {
        viewModel.performAction(action)
    }
}
