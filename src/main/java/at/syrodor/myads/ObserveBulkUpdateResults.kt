/*
 * Reacts to each bulk update state from bulkUpdateUm.stateChannel. The initial outcome counts as
 * work in progress and shows the loader. On success it clears navigation, refreshes the ad list
 * and reports the response with the bulk-resume plural strings. On error it shows the message.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.BulkChangeOutcome
import unnamed.BulkChangeOutcomeInitial

private suspend fun MyAdsScreen.observeBulkUpdateResults() {
    for (result in bulkUpdateUm.stateChannel) {
        when (result) {
            BulkChangeOutcomeInitial -> showLoader(null)
            is BulkChangeOutcome.BulkChangeOutcomeSuccess -> {
                clearNavigation()
                // reload the ad list after the change
                myAdsPagingFlowUm.pagingSource?.invalidate()
                showBulkChangeResult(
                    this, result.response,
                    R.plurals.bulk_resume_succeed_title, R.plurals.bulk_resume_succeed_message
                )
            }
            is BulkChangeOutcome.BulkChangeOutcomeError -> showError(result.errorMessage)
        }
    }
}
