/*
 * Wraps an action event in a navigation event and emits it on navigationEvents.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.ActionEvent
import unnamed.SellerProfileNavigationEvent

private suspend fun SellerProfileViewModel.onFilterBubbleClick3(event: ActionEvent) {
    navigationEvents.emit(SellerProfileNavigationEvent(event))
}
