/*
 * Turns a refresh request from a modal into a filter-refresh action on the host view model.
 */
package at.syrodor.search_list_new.entries.multiselectfilter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.ModalEvent
import unnamed.RefreshRequested

internal fun refreshFilterOnSuccess(
    hostViewModel: SearchHostViewModel,
    event: ModalEvent,
) {
    when (event) {
        RefreshRequested -> hostViewModel.performAction(SearchHostViewModel.Action.RefreshFilterRequest)
    }
}
