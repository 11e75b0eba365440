package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import unnamed.SearchableMultiSelectAction

/**
 * Bound reference keeps the given view model as the receiver of every action.
 */
internal fun searchableMultiSelectPerformAction(
    viewModel: SearchableMultiSelectFilterViewModel
): (SearchableMultiSelectAction) -> Unit = viewModel::performAction
