package at.syrodor.search_list_new.entries.filter

import unnamed.FilterAction

/**
 * Forwards a FilterAction to the ViewModel.
 */
internal fun forwardAction(viewModel: FilterViewModel, action: FilterAction) {
    // This is a plain pass-through with no filtering of actions.
    viewModel.performAction(action)
}
