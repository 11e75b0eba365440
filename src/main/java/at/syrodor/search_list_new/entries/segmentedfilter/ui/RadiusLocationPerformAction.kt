/*
 * Exposes the radius-location view model's performAction as a plain callback; the bound reference
 * keeps that view model instance.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel

internal fun radiusLocationPerformAction(
    viewModel: RadiusLocationSearchFilterViewModel
): (RadiusLocationSearchFilterViewModel.Action) -> Unit = viewModel::performAction
