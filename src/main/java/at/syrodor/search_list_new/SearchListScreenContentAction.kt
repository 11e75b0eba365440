/*
 * Function object that hands each search-list UI action straight to the view model's
 * performAction.
 */
package at.syrodor.search_list_new

internal class SearchListScreenContentAction(private val viewModel: SearchListViewModel) : (SearchListAction) -> Unit {
    override fun invoke(action: SearchListAction) {
        viewModel.performAction(action)
    }
}
