package at.syrodor.search_list_new.entries.multiselectfilter

import unnamed.FilterAction

/**
 * Passes the action to the view model unchanged.
 */
internal fun forwardFilterAction(viewModel: MultiSelectFilterViewModel, action: FilterAction) {
  viewModel.performAction(action)
}
