/*
 * Exposes the searchable multi-select view model's performAction as a plain callback; the bound
 * reference keeps that view model instance.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel

internal fun searchableMultiSelectPerformAction(
    viewModel: SearchableMultiSelectFilterViewModel
): (SearchableMultiSelectFilterViewModel.Action) -> Unit = viewModel::performAction
