/*
 * Hands the given action straight to the view model, unchanged.
 */
package at.syrodor.search_list_new.entries.multiselectfilter


internal fun forwardFilterAction(viewModel: MultiSelectFilterViewModel, action: MultiSelectFilterViewModel.Action) {
  viewModel.performAction(action)
}
