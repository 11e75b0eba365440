/*
 * Wraps the filter delegate's filter flow in a TransformingFlow that sends each emitted action to
 * handleFilterAction.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.TransformingFlow

private fun SellerProfileViewModel.collectFilterActionDelegateEvents() =
    TransformingFlow(filterActionDelegate.filterFlow, { action ->
        handleFilterAction(action)
    }, 2)
