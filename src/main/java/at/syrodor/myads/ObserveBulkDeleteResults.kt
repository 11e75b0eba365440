/*
 * Reacts to each bulk delete state from bulkDeleteUm.stateChannel. While in progress it shows the
 * loader. On success it clears navigation, refreshes the ad list and reports the response with the
 * bulk-delete plural strings. On failure it shows the error message.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.BulkChangeResult
import unnamed.BulkChangeInProgress

private suspend fun MyAdsScreen.observeBulkDeleteResults() {
    for (result in bulkDeleteUm.stateChannel) {
        when (result) {
            BulkChangeInProgress -> showLoader(null)
            is BulkChangeResult.BulkChangeSuccess -> {
                clearNavigation()
                // reload the ad list after the change
                myAdsPagingFlowUm.pagingSource?.invalidate()
                showBulkChangeResult(
                    this, result.response,
                    R.plurals.bulk_delete_succeed_title, R.plurals.bulk_delete_succeed_message
                )
            }
            is BulkChangeResult.BulkChangeFailure -> showError(result.errorMessage)
        }
    }
}
