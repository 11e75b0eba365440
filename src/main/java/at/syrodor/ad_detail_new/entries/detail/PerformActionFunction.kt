/*
 * Exposes the view model's performAction as a plain function for UI callbacks.
 */
package at.syrodor.ad_detail_new.entries.detail

internal fun performActionFunction(viewModel: AdDetailViewModel): (AdDetailViewModel.Action) -> Unit = viewModel::performAction
